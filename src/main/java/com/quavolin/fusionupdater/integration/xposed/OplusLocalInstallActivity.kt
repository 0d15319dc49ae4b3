/*
 * Takes the single content ZIP from a VIEW intent and hands it to the system update app
 * com.oplus.ota for local install. onCreate checks the intent, then launches a coroutine that
 * imports the file, decides between a system package and an OPEX patch, and calls
 * startLocalInstall. That method broadcasts the URI, a one-shot PendingIntent back to this
 * activity and a ResultReceiver, and waits up to 15 seconds for a reply. On success it grants read
 * access and starts the launch PendingIntent from the reply.
 */
package com.quavolin.fusionupdater.integration.xposed

import android.app.ActivityOptions
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.ResultReceiver
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import com.quavolin.fusionupdater.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.BaseActivity
import unnamed.MultiStepCoroutine
import unnamed.SnapshotPolicy
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.resume

class OplusLocalInstallActivity : BaseActivity() {
	/**
	 * Holds the PendingIntent from startLocalInstall so that onDestroy can cancel it and it cannot
	 * reopen this activity later.
	 */
	var installIntent: PendingIntent? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(
			TextView(this).apply {
				setBackgroundColor(getColor(R.color.splash_background))
				setTextColor(
					when (ColorUtils.calculateLuminance(getColor(R.color.splash_background)) < 0.5) {
						true -> Color.WHITE
						false -> Color.BLACK
					},
				)
				text = "正在连接软件更新…\n需要启用 FusionUpdater 的 LSP 模块并勾选软件更新"
				gravity = Gravity.CENTER
				setPadding(48, 48, 48, 48)
			},
		)

		// URIs come from both data and clipData, and one is kept only when exactly one distinct
		// URI remains: the same URI in data and in a clip item yields that URI, while two
		// different files or none yield null.
		val uri =
			buildList {
				intent.data?.let { add(it) }
				intent.clipData?.let { clipData ->
					for (index in 0 until clipData.itemCount) {
						clipData.getItemAt(index).uri?.let { add(it) }
					}
				}
			}.distinct().singleOrNull()

		// A null uri fails the scheme check, so uri is non-null after this block. A non-null
		// savedInstanceState means the activity was recreated, and it finishes without a toast
		// instead of starting a second install.
		if (
			!intent.action.equals(Intent.ACTION_VIEW) ||
			!uri?.scheme.equals(ContentResolver.SCHEME_CONTENT) ||
			savedInstanceState != null
		) {
			if (savedInstanceState == null)
				Toast.makeText(
					this,
					"请选择一个可读取的 ZIP 文件。",
					Toast.LENGTH_LONG,
				).show()
			finish()
			return
		}

		lifecycleScope.launch {
			// A refusal of importUri or startLocalInstall (their error(...) calls) shows its message as a toast
			// instead of ending the app; a cancellation (the type dialog cancelled, the activity gone) ends quietly.
			try {
				importUri(uri!!)
				startLocalInstall(uri, askPackageType(uri))
			} catch (e: IllegalStateException) {
				// Kotlin's CancellationException is an IllegalStateException, so it is rethrown
				// here to keep cancellation from showing as a toast.
				if (e is kotlin.coroutines.cancellation.CancellationException) throw e
				Toast.makeText(this@OplusLocalInstallActivity, e.message, Toast.LENGTH_LONG).show()
			}
		}
	}

	override fun onDestroy() {
		installIntent?.cancel()
		super.onDestroy()
	}

	suspend fun importUri(uri: Uri) {
		withContext(Dispatchers.IO) {
			// A failed persistable grant is swallowed by runCatching, so only the check below can
			// reject the file.
			runCatching {
				contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
			}
		}
		// The name must end in .zip and the file must open for reading (MultiStepCoroutine kind 14).
		withContext(Dispatchers.IO, MultiStepCoroutine(this, uri, null, 14.toByte()) as suspend CoroutineScope.() -> Any?)
	}

	suspend fun openOtaApp() {
		try {
			startActivity(
				Intent(Intent.ACTION_MAIN)
					.setClassName("com.oplus.ota", "com.oplus.otaui.activity.EntryActivity"),
			)
		} catch (e: Exception) {
			// Any failure of the explicit launch falls back to launchOtaEntry on the IO
			// dispatcher.
			withContext(Dispatchers.IO) {
				launchOtaEntry()
			}
		}
	}

	/**
	 * Returns true for OPEX. Only an IOException from detection opens the dialog. Picking item 1
	 * resumes true and item 0 resumes false, while Cancel or dismissal cancels the coroutine,
	 * which onCreate lets end quietly.
	 */
	suspend fun askPackageType(uri: Uri): Boolean =
		try {
			withContext(Dispatchers.IO) {
				uri.detectPackageType() == PackageType.OPEX
			}
		} catch (e: IOException) {
			// 显示可点击选择类型的提示
			suspendCancellableCoroutine<Boolean> { continuation ->
				val dialog = AlertDialog.Builder(this@OplusLocalInstallActivity)
					.setTitle("选择更新包类型")
					.setItems(
						arrayOf("系统更新包（本地安装）", "OPEX 补丁"),
					) { _, which ->
						continuation.resume(which == 1)
					}.setNegativeButton(
						"取消",
					) { _, _ ->
						continuation.cancel()
					}.setOnCancelListener {
						continuation.cancel()
					}.create()
				Toast.makeText(
					this@OplusLocalInstallActivity,
					"无法自动识别包类型，请手动选择；后续仍会正常验包。",
					Toast.LENGTH_LONG,
				).show()
				// When the coroutine is cancelled from elsewhere, for example when the activity's
				// scope ends, the dialog is dismissed on the UI thread.
				continuation.invokeOnCancellation {
					runOnUiThread { dialog.dismiss() }
				}
				dialog.show()
			}
		}

	suspend fun startLocalInstall(
		uri: Uri,
		openOpex: Boolean,
	) {
		// A missing package makes getApplicationInfo throw, and runCatching turns that into false,
		// the same result as a disabled app.
		val otaEnabled = runCatching { packageManager.getApplicationInfo("com.oplus.ota", 0).enabled }.getOrDefault(false)
		if (!otaEnabled) {
			error("当前设备没有可用的 ColorOS 软件更新")
		}

		val requestId = UUID.randomUUID().toString()
		// Every request uses requestCode 0, so the random identifier keeps each Intent distinct
		// for PendingIntent matching; FLAG_ONE_SHOT lets it be sent once.
		val pendingIntent =
			PendingIntent
				.getActivity(
					this,
					requestCode,
					Intent(this, OplusLocalInstallActivity::class.java).setIdentifier(requestId),
					PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
				).also {
					installIntent = it
				}
		// complete only takes effect once, so only the first reply counts.
		val deferred = CompletableDeferred<Pair<Int, Bundle?>>()
		val handler = Handler(Looper.getMainLooper())
		val receiver =
			object : ResultReceiver(handler) {
				override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
					deferred.complete(resultCode to resultData)
				}
			}
		// 经 Parcel 转存，对方进程只拿到普通的 ResultReceiver
		val parcel = Parcel.obtain()
		// The round trip yields a ResultReceiver whose send reaches onReceiveResult above on the
		// main looper. The parcel is recycled even if reading fails.
		val reply =
			try {
				receiver.writeToParcel(parcel, 0)
				parcel.setDataPosition(0)
				ResultReceiver.CREATOR.createFromParcel(parcel)
			} finally {
				parcel.recycle()
			}
		val result = Intent("com.quavolin.fusionupdater.action.PREPARE_LOCAL_INSTALL").setPackage("com.oplus.ota").apply {
			putExtra(
				"com.quavolin.fusionupdater.extra.LOCAL_INSTALL_URI",
				uri,
			)
			putExtra("com.quavolin.fusionupdater.extra.OPEN_OPEX", openOpex)
			// The reply data must carry the same protocol value 2 before the launch below happens.
			putExtra("protocol", 2)
			putExtra("com.quavolin.fusionupdater.extra.LOCAL_INSTALL_REQUEST", requestId)
			putExtra("com.quavolin.fusionupdater.extra.LOCAL_INSTALL_SOURCE", pendingIntent)
			putExtra("com.quavolin.fusionupdater.extra.LOCAL_INSTALL_REPLY", reply)
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}
		var moduleError: String? = null
		// moduleError replaces the default toast text only when the wait times out. The watcher is
		// cancelled once the wait ends either way.
		val watcher =
			lifecycleScope.launch {
				moduleError = watchModuleState(this@OplusLocalInstallActivity, deferred)
			}

		// 超时处理
		val answer =
			try {
				// The 15000 ms limit covers opening the app, the broadcast and the reply together.
				// On expiry withTimeoutOrNull returns null instead of throwing.
				withTimeoutOrNull(15000L) {
					openOtaApp()
					sendBroadcast(result)
					deferred.await()
				}
			} finally {
				watcher.cancel()
			}
		if (answer == null) {
			Toast.makeText(
				this,
				moduleError ?: "未收到模块响应，请确认已加载新版 LSP 模块并勾选软件更新，结束软件更新进程后重新打开再试。",
				Toast.LENGTH_LONG,
			).show()
			return
		}

		val (code, data) = answer
		val launchIntent = data?.getParcelable<PendingIntent>("launch")
		// Success needs result code 1 and a launch PendingIntent created by com.oplus.ota. Any
		// other reply reaches the final error, which uses the reply's error string when there is
		// one.
		if (code == 1 && launchIntent?.creatorPackage == "com.oplus.ota") {
			if (data != null && data.getInt("protocol") == 2) {
				// 授予软件更新读取权限，持久授权失败时退回普通读取授权
				try {
					grantUriPermission(
						"com.oplus.ota",
						uri,
						Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION,
					)
				} catch (e: SecurityException) {
					grantUriPermission("com.oplus.ota", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
				}
				val options = ActivityOptions.makeBasic()
				// From API 34 the options set a background activity start mode for the
				// PendingIntent; API 36 and above pass mode 4 instead of the named constant.
				if (Build.VERSION.SDK_INT >= 34) {
					options.setPendingIntentBackgroundActivityStartMode(
						if (Build.VERSION.SDK_INT >= 36) 4 else ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED,
					)
				}
				// launchIntent is non-null here because its creatorPackage matched above.
				startIntentSender(
					launchIntent!!.intentSender,
					null,
					0,
					0,
					0,
					options.toBundle(),
				)
				return
			}
			// A reply with code 1 and a valid launch intent but without protocol 2 ends here.
			error("软件更新仍在使用旧版联动，请重启软件更新以加载新版模块")
		}
		error(data?.getString("error") ?: "当前软件更新的本地安装适配未生效，请更新模块后重启软件更新")
	}

	/**
	 * OPEX when the ZIP's central directory lists opex.cfg at its root, a system update otherwise. Throws
	 * IOException when the file cannot be read as a ZIP, so that the user picks the type.
	 */
	suspend fun Uri.detectPackageType(): PackageType =
		when (SnapshotPolicy.getLazyInstance().readZipEntries(contentResolver, this)) {
			true -> PackageType.OPEX
			false -> PackageType.OTA
			null -> throw IOException("无法读取所选文件")
		}

	companion object {
		const val requestCode = 0
	}
}
