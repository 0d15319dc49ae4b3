package unnamed

// Yields items from the source until it returns null
internal suspend fun SequenceScope<Any?>.collectFrom(source: QueryFactory) {
        while (true) {
            // A null result ends the sequence, so null items are never yielded.
            val `object` = source.get() ?: break
            this.yield(`object`)
        }
    }
