/*
 * Suspend lambda with two behaviours chosen by kind. Kind 0 checks whether a newer app version
 * exists and returns its DownloadInfo or null; any other kind returns the version history list.
 * Both work through env, whose handlers field caches the history; a newer version found by kind 0
 * clears that cache. Unless force is set, the update check runs at most once a day and the history
 * comes from the cache when present. Failures are swallowed into null or an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public final class UpdateCheckCoroutine extends SuspendLambda implements Function2 {
   public final byte kind;
   public final boolean force;
   public final UpdateClient env;

   public UpdateCheckCoroutine(boolean force, UpdateClient env, Continuation continuation, byte kind) {
      this.kind = kind;
      this.force = force;
      this.env = env;
      // Arity 2 matches invoke's scope and continuation arguments.
      super(2, continuation);
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation continuation = (Continuation)continuationArg;
      switch (kind) {
         case 0:
            // Each call builds a fresh instance through create and runs it with Unit; both
            // branches do the same.
            return ((UpdateCheckCoroutine)this.create(continuation, scope)).invokeSuspend(unit);
         default:
            return ((UpdateCheckCoroutine)this.create(continuation, scope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte kind = this.kind;
      UpdateClient env = this.env;
      boolean force = this.force;
      switch (kind) {
         case 0:
            // Copies force and env; any kind other than 0 becomes 1, which keeps the history
            // behaviour.
            Continuation created = new UpdateCheckCoroutine(force, env, completion, (byte) 0);
            return created;
         default:
            created = new UpdateCheckCoroutine(force, env, completion, (byte) 1);
            return created;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      boolean force = this.force;
      UpdateClient env = this.env;
      
      switch (kind) {
         case 0:
            // env.lock must hold a Context and env.counter a SharedPreferences, or the casts throw
            // before the try.
            Context context = (Context)env.lock;
            SharedPreferences prefs = (SharedPreferences)env.counter;
            ResultKt.throwOnFailure(result);
            
            try {
               if (!force) {
                  // 仅当非强制模式时检查最近一次检查时间
                  long lastCheckTime = prefs.getLong("last_check_time", 0L);
                  // A time that was never stored reads as 0, so the first check always proceeds.
                  if (System.currentTimeMillis() - lastCheckTime <= 86400000L) {
                     // 检查间隔不足24小时，跳过检查并返回 null
                     prefs.getLong("last_check_time", 0L);
                     System.currentTimeMillis();
                     System.currentTimeMillis();
                     return null;
                  }
               }
               
               PackageManager pm = context.getPackageManager();
               String packageName = context.getPackageName();
               PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
               
               long versionCode = packageInfo.getLongVersionCode();
               
               DownloadInfo remoteInfo = env.fetchVersionInfo();
               // The check time is saved only after fetchVersionInfo returns, so a failed fetch
               // does not start a new one-day wait.
               prefs.edit().putLong("last_check_time", System.currentTimeMillis()).apply();
               
               String installedName = packageInfo.versionName;
               if (installedName == null) {
                  installedName = "";
               }
               
               TextPattern versionPattern = VersionUtils.versionPattern;
               long tagCode = remoteInfo.versionCode;
               String tagName = remoteInfo.versionName;
               
               boolean isNewer = false;
               // A higher remote code is newer. An equal code is newer only when compareVersions
               // returns a positive number, and a null result counts as not newer.
               if (tagCode <= versionCode) {
                  if (tagCode == versionCode) {
                     Number comparison = VersionUtils.compareVersions(tagName, installedName);
                     if (comparison != null && comparison.intValue() > 0) {
                        isNewer = true;
                     }
                  }
               } else {
                  isNewer = true;
               }
               
               if (isNewer) {
                  env.handlers = null;
                  return remoteInfo;
               }
               return null;
            } catch (Exception e) {
               return null;
            }

         default:
            ResultKt.throwOnFailure(result);
            List cached;
            if (!force) {
               cached = (List)env.handlers;
               // Without force, a cached list is returned as it is, even an empty one.
               if (cached != null) {
                  return cached;
               }
            }
            
            List history;
            try {
               history = env.fetchVersionHistory();
               // Only a successful fetch updates the cache; on failure the empty list is returned
               // and the old cache stays.
               env.handlers = history;
            } catch (Exception e) {
               history = EmptyList.INSTANCE;
            }
            return history;
      }
   }
}
