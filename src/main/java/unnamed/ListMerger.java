package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ListMerger {
   public final Repository repository;

   static {
      SerializerHolder5 companion = VersionInfo.Companion;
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

   /** The version cache (the view models' name for repository). */
   public final Repository getCache() {
      return repository;
   }

   /**
    * The versions to list: the full-package versions, then the patch versions that are not among
    * them. The result and the patch list become the cache's current lists.
    */
   public final <T> List<T> merge(List<T> full, List<T> patch) {
      ArrayList<T> merged = new ArrayList<>(full);
      for (T item : patch) {
         if (!merged.contains(item)) {
            merged.add(item);
         }
      }
      repository.mergedVersions.setValue((List) merged);
      repository.patchVersions.setValue((List) patch);
      return merged;
   }

   /**
    * One entry of the lists that mergeLists joins (this file's own record, named VersionInfo in the
    * code above): a key, the OPEX info and the shown texts. The *Source texts are what an entry was
    * read with; the merge moves them into the title or the version fields. Unrelated to the JSON
    * version record unnamed.VersionInfo, whose companion it hands on.
    */
   public static final class VersionInfo {
      public static final SerializerHolder5 Companion = unnamed.VersionInfo.Companion;

      public String key;
      public OpexInfo opexInfo;
      public String titleSource;
      public String subtitleSource;
      public String descriptionSource;
      public String summary;
      public String title;
      public String subtitle;
      public String description;
      public String notes;
      public String version;
      public String channel;
      public String build;

      public VersionInfo(String key, OpexInfo opexInfo, String titleSource, String subtitleSource,
            String descriptionSource) {
         this.key = key;
         this.opexInfo = opexInfo;
         this.titleSource = titleSource;
         this.subtitleSource = subtitleSource;
         this.descriptionSource = descriptionSource;
         this.summary = "";
         this.title = "";
         this.subtitle = "";
         this.description = "";
         this.notes = "";
         this.version = "";
         this.channel = "";
         this.build = "";
      }

      /**
       * A copy of the entry; a non-null opexInfo, title, subtitle or description replaces the
       * copied one (Integer.MAX_VALUE in defaults = a plain copy, every argument left out).
       */
      public static VersionInfo copy(VersionInfo source, OpexInfo opexInfo, String title, String subtitle,
            String description, int defaults) {
         VersionInfo copy = new VersionInfo(source.key, source.opexInfo, source.titleSource, source.subtitleSource,
               source.descriptionSource);
         copy.summary = source.summary;
         copy.title = source.title;
         copy.subtitle = source.subtitle;
         copy.description = source.description;
         copy.notes = source.notes;
         copy.version = source.version;
         copy.channel = source.channel;
         copy.build = source.build;
         if (defaults != Integer.MAX_VALUE) {
            if (opexInfo != null) {
               copy.opexInfo = opexInfo;
            }
            if (title != null) {
               copy.title = title;
            }
            if (subtitle != null) {
               copy.subtitle = subtitle;
            }
            if (description != null) {
               copy.description = description;
            }
         }
         return copy;
      }
   }
}
