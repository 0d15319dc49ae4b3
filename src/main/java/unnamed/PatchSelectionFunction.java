/*
 * Performs one of two patch steps on a PatchInstaller, chosen by mode. Mode 0 takes the selected
 * Uri list and passes it through ListExtensions.distinct. It stages each entry with stagePatch
 * while posting progress text to handler.mainHandler, rejects a batch in which two patches share a
 * businessKey, and returns the staged entries. Any other mode installs a list of PatchEntry items
 * and returns a PatchInfo built from the message and the installer's status. It then calls
 * discardPatch on every entry, whether installation succeeded or not.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PatchSelectionFunction implements s71 {
   public final byte mode;
   public final List pathList;
   public final PatchHookManager handler;

   public PatchSelectionFunction(List pathList, PatchHookManager handler, byte mode) {
      this.mode = mode;
      this.pathList = pathList;
      this.handler = handler;
   }

   @Override
   public final Object l(Object input) {
      PatchHookManager handler = this.handler;
      List paths = this.pathList;
      PatchInstaller installer = (PatchInstaller)input;
      byte mode = this.mode;
      if (mode != 0) {
         try {
            String message = installer.installPatches(paths, new DispatchLambda2(handler, (byte)21));
            return new PatchInfo(message, installer.currentStatus(), installer.statusDetail());
         } finally {
            Iterator iterator = paths.iterator();

            while (iterator.hasNext()) {
               installer.discardPatch((PatchEntry)iterator.next());
            }
         }
      } else {
         List uris = ListExtensions.toList(ListExtensions.distinct(paths));
         List result = null;
         // An empty selection, or results still pending from an earlier run, goes to Logger2.r; if
         // that returns, result stays null and null is returned.
         if (uris.isEmpty()) {
            Logger2.r("\u6ca1\u6709\u9009\u62e9\u8865\u4e01\u6587\u4ef6\u3002");
         } else if (installer.hasPendingResults()) {
            Logger2.r("\u8fd8\u6709\u8865\u4e01\u7b49\u5f85\u786e\u8ba4\u7ed3\u679c\uff0c\u8bf7\u5148\u67e5\u770b\u5b89\u88c5\u7ed3\u679c\u3002");
         } else {
            ArrayList staged = new ArrayList();

            try {
               Iterator iterator = uris.iterator();
               int index = 0;

               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int position = index + 1;
                  // index only counts up from 0, so this branch is reached only after an int
                  // overflow.
                  if (index < 0) {
                     CollectionUtils.r7s8();
                     throw null;
                  }

                  Uri uri = (Uri)next;
                  String progress = "\u6b63\u5728\u6821\u9a8c\u8865\u4e01 " + position + " / " + uris.size() + "\u2026";
                  handler.mainHandler.post(new ManagerTask(handler, progress, (byte)5));
                  Iterator stagedIterator = staged.iterator();
                  // The file lengths of the entries already staged are summed and passed to
                  // stagePatch; for example, two earlier files of 3 and 5 bytes pass 8.
                  long stagedBytes = 0L;

                  while (stagedIterator.hasNext()) {
                     stagedBytes += ((PatchEntry)stagedIterator.next()).file.length();
                  }

                  PatchEntry entry = installer.stagePatch(uri, stagedBytes);
                  String businessKey = entry.businessKey;
                  staged.add(entry);
                  int matches;
                  // matches counts staged entries with the new businessKey, the new entry
                  // included, so any value other than 1 means an earlier entry shares that key.
                  if (staged.isEmpty()) {
                     matches = 0;
                  } else {
                     Iterator matchIterator = staged.iterator();
                     matches = 0;

                     while (matchIterator.hasNext()) {
                        if (((PatchEntry)matchIterator.next()).businessKey.equals(businessKey) && ++matches < 0) {
                           throw new ArithmeticException("Count overflow has happened.");
                        }
                     }
                  }

                  if (matches != 1) {
                     String error = entry.displayName
                        + "\uff1a\u540c\u4e00\u6279\u6b21\u4e0d\u80fd\u9009\u62e9\u76f8\u540c\u4e1a\u52a1\u7684\u591a\u4e2a\u8865\u4e01\uff08"
                        + businessKey
                        + "\uff09\uff0c\u8bf7\u53ea\u4fdd\u7559\u9700\u8981\u5b89\u88c5\u7684\u4e00\u4e2a\u7248\u672c\u3002";
                     throw new IllegalStateException(error.toString());
                  }

                  index = position;
               }

               result = ListExtensions.toList(staged);
            } catch (Throwable e) {
               // On any failure, including the duplicate-key rejection, discardPatch runs on every
               // entry staged so far before the throwable propagates.
               for (PatchEntry entry : (ArrayList<PatchEntry>)staged) {
                  installer.discardPatch(entry);
               }

               throw e;
            }
         }

         return result;
      }
   }
}
