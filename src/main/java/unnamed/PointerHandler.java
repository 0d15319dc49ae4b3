/*
 * A pointer-input handler whose four generic fields mean different things depending on which
 * constructor set variant. Variant 0 holds a context, file path, file name and view model. It
 * passes fl3.f two PointerAction objects, one from the context and path and one from all four
 * values. Variant 1 holds a coroutine scope, two state cells and a node owner. It runs a
 * GestureLoop inside coroutineScope with an UpdateCoroutine and a ChangeListener. Both variants
 * return the suspended marker while suspended and nu3.b after finishing.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {

   /**
    * 0 comes from the download constructor and 1 from the scope constructor; invoke treats every
    * value other than 0 as 1.
    */
   public final byte variant;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final Object quaternary;

   public PointerHandler(DownloadViewModel viewModel, Context context, String filePath, String fileName) {
	   variant = 0;
	   primary = context;
	   secondary = filePath;
	   // The view model goes into quaternary and the file name into tertiary; invoke reads them
	   // back in that swapped order.
	   quaternary = viewModel;
	   tertiary = fileName;
   }

   public PointerHandler(CoroutineScope scope, StateCell firstState, NodeOwner owner, StateCell secondState) {
	   variant = 1;
	   primary = scope;
	   secondary = firstState;
	   tertiary = owner;
	   quaternary = secondState;
   }

   @Override
   public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
	   CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
	   Object unit = nu3.b;
	   switch(variant) {
	     case 0:
	        {
		      Context context = (Context)primary;
		      String filePath = (String)secondary;
		      PointerAction action = new PointerAction(context, filePath);
		      DownloadViewModel viewModel = (DownloadViewModel)quaternary;
		      String fileName = (String)tertiary;
		      // The last argument, 5, is passed to fl3.f unchanged.
		      Object result = fl3.f(pointerScope, action, new PointerAction(viewModel, context, filePath, fileName), continuation, 5);
		      return result == suspended ? result : unit;
	        }
	     default:
	        {
		      UpdateCoroutine update = new UpdateCoroutine((CoroutineScope)primary, (StateCell)secondary, (NodeOwner)tertiary, null);
		      StateCell state = (StateCell)quaternary;
		      ChangeListener listener = new ChangeListener(state, (byte)12);
			  rq0 pressDefault = fl3.b;
			  au2 pressScope = new au2(pointerScope);
			  // The GestureLoop gets the pointer scope, the update coroutine, the listener on the
			  // second state cell and an au2 that wraps the pointer scope.
			  Object result = CoroutineScopeKt.coroutineScope(new GestureLoop(pointerScope, update, listener, pressScope, null, (byte)12), continuation);
			  if (result != suspended) {
			      result = unit;
			  }
			  return result == suspended ? result : unit;
	        }
	   }
   }
}
