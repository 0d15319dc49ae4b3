/*
 * After the tap timeout, saves the value, then stores it in requestCounter when variant is zero,
 * otherwise in savedValue.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun DelayedSaveCoroutine(store: NodeOwner, value: StoredValue, target: SaveTarget, variant: Byte) {
  if (variant == 0.toByte()) {
    delay(TapConfig.tapTimeout)
    store.save(value)
    target.requestCounter = value
  } else {
    delay(TapConfig.tapTimeout)
    store.save(value)
    target.savedValue = value
  }
}
