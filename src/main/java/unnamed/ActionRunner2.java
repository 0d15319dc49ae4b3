/*
 * Runs one of several UI actions when get() is called, choosing it by kind. Each constructor fills
 * the same nine loosely typed fields in a different layout, and get() casts them back for that
 * kind. Kind 0 compares a selected brand with the current one and launches one of two coroutine
 * jobs. Kinds 1 and 3 check a trimmed email input and pass it to a view model. Kind 2 and the
 * default branch hand their fields to DatabaseUtils.setupDialog and ListUtils.init. Every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import kotlin.Unit;
import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import java.util.Map;

public final class ActionRunner2 implements QueryFactory {
   /**
    * Picks the branch in get() and so decides how each Object field below must be cast; a field
    * filled by one constructor means something else under another kind.
    */
   public final byte kind;
   public final Object target;
   public final Object model;
   public final ValueHolder2 inputHolder;
   public final ValueHolder2 currentHolder;
   public final Object scope;
   public final ValueHolder2 stateHolder;
   public final Object extra;
   public final Object sink;

   /**
    * Kind 0 layout: scope is the coroutine scope, model the current-brand State, target the
    * context, extra the view model, sink the sheet state, and stateHolder the result holder.
    */
   public ActionRunner2(CoroutineScope taskScope, ValueHolder2 selectedBrand, State currentBrand, Context context, AppViewModel viewModel, SheetState suspendSink, ValueHolder2 pendingHolder, ValueHolder2 resultHolder) {
      this.kind = 0;
      this.scope = taskScope;
      this.inputHolder = selectedBrand;
      this.model = currentBrand;
      this.target = context;
      this.extra = viewModel;
      this.sink = suspendSink;
      this.currentHolder = pendingHolder;
      this.stateHolder = resultHolder;
   }

   /**
    * Kind 4 layout, read by the default branch: scope is the View, model the Map, and target,
    * extra and sink the three Holder cells.
    */
   public ActionRunner2(ValueHolder2 firstHolder, ValueHolder2 secondHolder, ValueHolder2 thirdHolder, Holder firstCell, Holder secondCell, Holder thirdCell, View view, Map values) {
      this.kind = 4;
      this.scope = view;
      this.inputHolder = firstHolder;
      this.model = values;
      this.currentHolder = secondHolder;
      this.target = firstCell;
      this.extra = secondCell;
      this.sink = thirdCell;
      this.stateHolder = thirdHolder;
   }

   /**
    * The kind comes from the caller. This layout is the one cases 1 and 3 read: target is the
    * context, model the view model, scope the coroutine scope, extra the dialog host and sink the
    * pending holder. inputHolder holds the typed address and currentHolder the address already
    * set.
    */
   public ActionRunner2(Context context, AppViewModel viewModel, ValueHolder2 emailInput, ValueHolder2 currentEmail, CoroutineScope taskScope, ValueHolder2 resultHolder, DialogHost dialogHost, ValueHolder2 pendingHolder, byte kind) {
      this.kind = kind;
      this.target = context;
      this.model = viewModel;
      this.inputHolder = emailInput;
      this.currentHolder = currentEmail;
      this.scope = taskScope;
      this.stateHolder = resultHolder;
      this.extra = dialogHost;
      this.sink = pendingHolder;
   }

   /**
    * Kind 2 layout: scope is the view model, model the box, target the query, extra and sink the
    * two handles, and the three holders are passed on in order.
    */
   public ActionRunner2(UpdateViewModel viewModel, ValueBox box, QueryFactory query, ModelHandle firstHandle, ModelHandle secondHandle, ValueHolder2 firstHolder, ValueHolder2 secondHolder, ValueHolder2 thirdHolder) {
      this.kind = 2;
      this.scope = viewModel;
      this.model = box;
      this.target = query;
      this.extra = firstHandle;
      this.sink = secondHandle;
      this.inputHolder = firstHolder;
      this.currentHolder = secondHolder;
      this.stateHolder = thirdHolder;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      State current = this.currentHolder;
      State input = this.inputHolder;
      Unit result = Unit.INSTANCE;
      Object sink = this.sink;
      Object extra = this.extra;
      Object target = this.target;
      Object model = this.model;
      Object scope = this.scope;
      // Any kind outside 0 to 3 falls to default, which casts fields in the kind-4 layout; a
      // kind-0 runner is never routed there.
      switch (kind) {
         case 0: {
            CoroutineScope taskScope = (CoroutineScope) scope;
            State brandState = (State) model;
            Context context = (Context) target;
            AppViewModel viewModel = (AppViewModel) extra;
            SheetState suspendSink = (SheetState) sink;
            ValueHolder2 selected = this.inputHolder;
            Brand selectedBrand = (Brand) selected.getValue();
            Brand currentBrand = (Brand) brandState.getValue();
            ValueHolder2 state = this.stateHolder;
            // This is a reference comparison. The switch job runs only when the selected and
            // current Brand objects differ; otherwise a SessionTask built with byte 8 runs with
            // the sheet state and the result holder.
            if (selectedBrand != currentBrand) {
               CoroutineLaunchers.launch(taskScope, null, null, new SwitchLanguageJob(context, viewModel, suspendSink, selected, this.currentHolder, state, null), 3);
            } else {
               CoroutineLaunchers.launch(taskScope, null, null, new SessionTask(suspendSink, state, null, (byte) 8), 3);
            }

            return result;
         }
         case 1: {
            Context context = (Context) target;
            UpdateViewModel viewModel = (UpdateViewModel) model;
            CoroutineScope taskScope = (CoroutineScope) scope;
            DialogHost dialogHost = (DialogHost) extra;
            ValueHolder2 pending = (ValueHolder2) sink;
            // The checks run in order and stop at the first failure: empty after trimming, no
            // match for Android's email pattern, a domain flagged by EmailDomains, then equal to
            // the current email. Each failure only shows a toast. The domain check receives the
            // untrimmed input.
            if (StringUtils.trim((String) input.getValue()).toString().length() == 0) {
               // Duration 0 is Toast.LENGTH_SHORT.
               Toast.makeText(context, "\u8bf7\u8f93\u5165\u65b0\u7684\u90ae\u7bb1\u5730\u5740", 0).show();
            } else if (!Patterns.EMAIL_ADDRESS.matcher(StringUtils.trim((String) input.getValue()).toString()).matches()) {
               Toast.makeText(context, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u90ae\u7bb1\u683c\u5f0f", 0)
                       .show();
            } else if (EmailDomains.isBlocked((String) input.getValue())) {
               // Duration 1 is Toast.LENGTH_LONG, used for this message only.
               Toast.makeText(context,
                       "\u5fae\u8f6f\u90ae\u7bb1\u901a\u77e5\u53ef\u80fd\u65e0\u6cd5\u9001\u8fbe\uff0c\u8bf7\u66f4\u6362\u5176\u4ed6\u90ae\u7bb1",
                       1).show();
            } else if (StringUtils3.areEqual(StringUtils.trim((String) input.getValue()).toString(), (String) current.getValue())) {
               Toast.makeText(context,
                       "\u4e0d\u80fd\u66f4\u6539\u4e3a\u5f53\u524d\u5df2\u8bbe\u7f6e\u7684\u90ae\u7bb1", 0)
                       .show();
            } else {
               // Only an address that passes every check reaches here. The trimmed text is sent
               // with the "change_email" tag and an ActionResultHandler (byte 1) holding the
               // scope, context, result holder, dialog host and pending holder.
               viewModel.startDownload(StringUtils.trim((String) input.getValue()).toString(), "change_email",
                       new ActionResultHandler(taskScope, context, this.stateHolder, dialogHost, pending, (byte) 1));
            }

            return result;
         }
         case 2: {
            UpdateViewModel viewModel = (UpdateViewModel) scope;
            ValueBox box = (ValueBox) model;
            QueryFactory query = (QueryFactory) target;
            ModelHandle firstHandle = (ModelHandle) extra;
            ModelHandle secondHandle = (ModelHandle) sink;
            ValueHolder2 secondHolder = this.currentHolder;
            ValueHolder2 thirdHolder = this.stateHolder;
            DatabaseUtils.setupDialog(viewModel, box, query, firstHandle, secondHandle, this.inputHolder, secondHolder, thirdHolder);
            return result;
         }
         case 3: {
            Context context = (Context) target;
            FirmwareViewModel viewModel = (FirmwareViewModel) model;
            CoroutineScope taskScope = (CoroutineScope) scope;
            DialogHost dialogHost = (DialogHost) extra;
            ValueHolder2 pending = (ValueHolder2) sink;
            // Same validation chain as case 1. Only the view-model type, the launchRequest call
            // and the handler's byte 3 differ.
            if (StringUtils.trim((String) input.getValue()).toString().length() == 0) {
               Toast.makeText(context, "\u8bf7\u8f93\u5165\u65b0\u7684\u90ae\u7bb1\u5730\u5740", 0).show();
            } else if (!Patterns.EMAIL_ADDRESS.matcher(StringUtils.trim((String) input.getValue()).toString()).matches()) {
               Toast.makeText(context, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u90ae\u7bb1\u683c\u5f0f", 0)
                       .show();
            } else if (EmailDomains.isBlocked((String) input.getValue())) {
               Toast.makeText(context,
                       "\u5fae\u8f6f\u90ae\u7bb1\u901a\u77e5\u53ef\u80fd\u65e0\u6cd5\u9001\u8fbe\uff0c\u8bf7\u66f4\u6362\u5176\u4ed6\u90ae\u7bb1",
                       1).show();
            } else if (StringUtils3.areEqual(StringUtils.trim((String) input.getValue()).toString(), (String) current.getValue())) {
               Toast.makeText(context,
                       "\u4e0d\u80fd\u66f4\u6539\u4e3a\u5f53\u524d\u5df2\u8bbe\u7f6e\u7684\u90ae\u7bb1", 0)
                       .show();
            } else {
               viewModel.launchRequest(StringUtils.trim((String) input.getValue()).toString(), "change_email",
                       new ActionResultHandler(taskScope, context, this.stateHolder, dialogHost, pending, (byte) 3));
            }

            return result;
         }
         // The default branch does no work of its own and hands all eight stored values to
         // ListUtils.init.
         default: {
            View view = (View) scope;
            Map values = (Map) model;
            Holder firstCell = (Holder) target;
            Holder secondCell = (Holder) extra;
            Holder thirdCell = (Holder) sink;
            ValueHolder2 thirdHolder = this.stateHolder;
            ListUtils.init(this.inputHolder, this.currentHolder, thirdHolder, firstCell, secondCell, thirdCell, view, values);
            return result;
         }
      }
   }
}
