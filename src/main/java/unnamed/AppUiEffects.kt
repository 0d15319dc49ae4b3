// The suspending bodies of the app's screen effects (LaunchedEffect blocks and launched UI tasks). The Java
// effect classes hand their captures and their continuation on to these functions.
@file:JvmName("AppUiEffects")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// ---- home screen: pager and tabs ---------------------------------------------------------------------

/** Keeps the pager's page inside the visible tabs when their number changes. */
suspend fun pagerSync(tabs: List<*>, pager: Any?): Any? {
    val count = tabs.size
    if (count > 0 && AppPager.currentPage(pager) >= count) {
        scrollPager(pager, count - 1)
    }
    return kotlin.Unit
}

/**
 * Shows the saved tab when the page sync setting or the tab list changes (the navigation state's later pages are
 * followed by TabListEffect's PagerTabClickHandler).
 */
suspend fun selectedTab(pageSync: Boolean, tabs: List<*>, store: HeaderStore, pager: Any?, indicator: Animatable,
        savedTab: MutableState<Any?>): Any? {
    val saved = tabs.indexOf(savedTab.value)
    if (saved >= 0) {
        scrollPager(pager, saved)
        indicator.snapTo(saved.toFloat())
    }
    return kotlin.Unit
}

/** Hands each page the navigation state moves to (HeaderStore.channel) to the collector (PagerTabClickHandler). */
suspend fun followPage(store: HeaderStore, collector: SuspendAction2): Any? {
    val channel = store.channel as? Flow<*> ?: return kotlin.Unit
    channel.collect { page -> collector.invoke(page) }
    return kotlin.Unit
}

/** A drag of the pager or of the rail marks the indicator as settling until both drags are over. */
suspend fun dragState(pagerDragged: State<*>, railDragging: State<*>, settling: MutableState<Any?>): Any? {
    settling.value = pagerDragged.value == true || railDragging.value == true
    return kotlin.Unit
}

/**
 * Follows the page the pager shows: the saved tab becomes that page's tab and, with page sync on, the navigation
 * state's destination becomes that tab's page.
 */
suspend fun pageChange(pager: Any?, pageSync: Boolean, tabs: List<*>, store: HeaderStore, savedTab: MutableState<Any?>): Any? {
    val tab = tabs.getOrNull(AppPager.currentPage(pager)) as? NavTab ?: return kotlin.Unit
    savedTab.value = tab
    if (pageSync) {
        (store.channel as? MutableStateFlow<Any?>)?.value = tab.destination()
    }
    return kotlin.Unit
}

/** Selecting a tab: the pager and the indicator go to its index, the category of the version list is kept. */
suspend fun selectTab(pager: Any?, index: Int, indicator: Animatable, spring: Any?): Any? {
    scrollPager(pager, index)
    indicator.animateTo(index.toFloat(), spring)
    return kotlin.Unit
}

/** A new tab or brand closes the search and clears its texts. */
suspend fun resetSearch(active: MutableState<Any?>, focused: MutableState<Any?>, query: MutableState<Any?>,
        filter: MutableState<Any?>, model: MutableState<Any?>): Any? {
    active.value = false
    focused.value = false
    query.value = ""
    filter.value = ""
    model.value = ""
    return kotlin.Unit
}

/** In landscape the bottom bar is not used, so it is never left hidden. */
suspend fun orientation(landscape: Boolean, bottomBarHidden: MutableState<Any?>): Any? {
    if (landscape) {
        bottomBarHidden.value = false
    }
    return kotlin.Unit
}

/** On another page the top bar's collapsed state follows that page's recorded scroll offset. */
suspend fun scrollReset(offsets: Any?, pageKey: Int, topBarCollapsed: MutableState<Any?>): Any? {
    val offset = (offsets as? Map<*, *>)?.get(pageKey) as? Float ?: 0f
    topBarCollapsed.value = offset > 0f
    return kotlin.Unit
}

/** A change of brand loads the new brand's data. */
suspend fun brandChange(brandState: State<*>): Any? {
    val brand = brandState.value as? Brand ?: return kotlin.Unit
    val viewModel = AppState.mainViewModel ?: return kotlin.Unit
    viewModel.loadBrand(brand, false)
    return kotlin.Unit
}

// ---- small helpers ----------------------------------------------------------------------------------

/** The pager's suspending scroll to a page. */
suspend fun scrollPager(pager: Any?, page: Int): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> AppPager.scrollTo(pager, page, continuation) }

// ---- bottom sheets -------------------------------------------------------------------------------------

/**
 * The life of a modal sheet shown by a flag: the first run shows the sheet and marks it visible; once the sheet
 * has been shown and is moving to hidden, the flag that shows it is cleared and [onClosed] resets the sheet's inputs.
 */
suspend fun sheetLifecycle(sheet: SheetState, visible: MutableState<Any?>, showFlag: MutableState<Any?>,
        onClosed: Runnable?): Any? {
    if (visible.value != true) {
        sheet.show()
        visible.value = true
    } else if (sheet.targetValue == SheetValue.Hidden) {
        showFlag.value = false
        onClosed?.run()
    }
    return kotlin.Unit
}

/** Hides the sheet (if it is one), then clears its visible flag (if it is a state). */
suspend fun hideSheet(sheet: Any?, visible: Any?): Any? {
    (sheet as? SheetState)?.hide()
    (visible as? MutableState<Any?>)?.value = false
    return kotlin.Unit
}

// ---- pull to refresh ------------------------------------------------------------------------------------

/** A pending refresh flag shows the spinner at once; it is cleared after a second (the caller's own flag rules). */
suspend fun refreshReset(pending: MutableState<Any?>): Any? {
    if (pending.value == true) {
        delay(1000)
        pending.value = false
    }
    return kotlin.Unit
}

// ---- small animations ------------------------------------------------------------------------------------

/** One turn of a loading spinner's rotation (the stand-in's animations finish at once, so it is not repeated). */
suspend fun spinOnce(rotation: Animatable): Any? {
    rotation.animateTo(360f, null)
    return kotlin.Unit
}

/** The download settings sheet: shown on entry; after a dismissal request, once hidden, [onClosed] runs. */
suspend fun settingsSheet(sheet: SheetState, dismissRequested: Boolean, onClosed: QueryFactory): Any? {
    if (!dismissRequested) {
        if (sheet.currentValue == SheetValue.Hidden) {
            sheet.show()
        }
    } else if (sheet.currentValue == SheetValue.Hidden) {
        onClosed.get()
    }
    return kotlin.Unit
}

/** The slider's press animation: towards 1 while pressed (and enabled), back to 0 otherwise. */
suspend fun sliderPress(enabled: Boolean, press: Animatable, pressed: State<*>): Any? {
    press.animateTo(if (enabled && pressed.value == true) 1f else 0f, null)
    return kotlin.Unit
}

// ---- start-up ------------------------------------------------------------------------------------------------

/** Waits until the restored local state is known (AppState.state non-null); a failed restore throws. */
suspend fun awaitLocalState(): Any? {
    val state = AppState.state.first { it != null }
    if (state == AppStateKind.FAILED) throw IllegalStateException("local state restore failed")
    return kotlin.Unit
}
