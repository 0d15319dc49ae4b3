package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ListMerger {
   public final Repository repository;

   static {
      VersionInfoCompanion companion = VersionInfo.Companion;
   }

   public ListMerger() {
      boolean verboseLogging = UiUtils.verboseLogging;
      boolean debugOverlay = UiUtils.debugOverlay;
      this.repository = new Repository(debugOverlay);
   }

   /**
    * Sources are added first, then defaults. A default with a matching key replaces that entry in
    * its original position. Any other default is appended.
    */
   public static ArrayList mergeLists(List defaults, List sources) {
      // getClass() throws NullPointerException if either list is null.
      defaults.getClass();
      sources.getClass();
      ArrayList result = new ArrayList();
      LinkedHashMap merged = new LinkedHashMap();

      for (VersionInfo sourceModel : (List<VersionInfo>) sources) {
         VersionInfo copy = VersionInfo.copy(sourceModel, null, null, null, null, Integer.MAX_VALUE);

         // Source copies move the *Source texts into title, subtitle and description and blank the
         // version fields.
         copy.summary = "";

         copy.title = copy.titleSource;
         copy.subtitle = copy.subtitleSource;
         copy.description = copy.descriptionSource;
         copy.notes = "";
         copy.version = "";
         copy.channel = "";
         copy.build = "";
         merged.put(copy.key, copy);
      }

      for (VersionInfo defaultModel : (List<VersionInfo>) defaults) {
         String key = defaultModel.key;
         OpexInfo ota = defaultModel.opexInfo;

         VersionInfo existing = (VersionInfo) merged.get(key);

         if (existing != null) {
            OpexInfo existingOta = existing.opexInfo;
            String title = defaultModel.titleSource;
            String subtitle = defaultModel.subtitleSource;
            String description = defaultModel.descriptionSource;

            OpexInfo finalOta = null;

            // prefer a non-empty existing value, then a non-empty default value
            chooseOta:
            {
               if (existingOta != null) {
                  OpexInfo nonEmptyExisting;
                  if (!existingOta.getEntries().isEmpty()) {
                     nonEmptyExisting = existingOta;
                  } else {
                     nonEmptyExisting = null;
                  }

                  if (nonEmptyExisting != null) {
                     finalOta = nonEmptyExisting;
                     break chooseOta;
                  }
               }

               if (ota != null && !ota.getEntries().isEmpty()) {
                  finalOta = ota;
               }

               // Both candidates are null or empty: keep the existing info if present, else the
               // default's, so an empty info still wins over null.
               if (finalOta == null) {
                  if (existingOta == null) {
                     finalOta = ota;
                  } else {
                     finalOta = existingOta;
                  }
               }
            }

            // Built from the existing source copy, with the default's texts and the chosen info
            // passed in.
            VersionInfo newModel = VersionInfo.copy(existing, finalOta, title, subtitle, description, 251654143);

            merged.put(defaultModel.key, newModel);
            continue;
         }

         // Unmatched defaults put their *Source texts into version, channel and build instead, and
         // blank description and notes.
         VersionInfo newModel = VersionInfo.copy(defaultModel, null, null, null, null, Integer.MAX_VALUE);

         newModel.notes = "";
         newModel.version = newModel.titleSource;
         newModel.channel = newModel.subtitleSource;
         newModel.build = newModel.descriptionSource;
         newModel.description = "";
         merged.put(newModel.key, newModel);
      }

      result.addAll(merged.values());
      return result;
   }
}
