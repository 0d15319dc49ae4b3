// The gesture source StartSyncCoroutine drives is the SyncState its Java callers pass.
package unnamed

typealias SourceHolder = SyncState
