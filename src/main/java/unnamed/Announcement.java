/*
 * Holds one announcement's five string fields, built through a serialization-style constructor
 * that checks a presence bitmask before assigning them. Equality, hashing and the text form all
 * read the same five fields, so two instances with equal strings behave as the same key.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
@WithAnnotation
public final class Announcement {

    public final String content;

    public final String id;

    public final String publishedAt;

    public final String title;

    public final String updatedAt;

    public static final SerializerProvider2 Companion = new SerializerProvider2();

    /**
     * The first argument is a bitmask with one bit per field, and 31 is binary 11111, so all five
     * must be marked present; for example i = 15 lacks the fifth bit and throws with the
     * serializer's descriptor.
     */
    public Announcement(int i, String str, String str2, String str3, String str4, String str5) {
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, AnnouncementSerializer.INSTANCE.getDescriptor());
            // The throw after the helper ends this path for the compiler, so the fields below are
            // assigned only when all five bits are set.
            throw null;
        }
        this.id = str;
        this.title = str2;
        this.content = str3;
        this.publishedAt = str4;
        this.updatedAt = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Announcement)) {
            return false;
        }
        Announcement announcement = (Announcement) obj;
        return StringUtils3.equal(this.id, announcement.id) && StringUtils3.equal(this.title, announcement.title) && StringUtils3.equal(this.content, announcement.content) && StringUtils3.equal(this.publishedAt, announcement.publishedAt) && StringUtils3.equal(this.updatedAt, announcement.updatedAt);
    }

    @Override
    public final int hashCode() {
        // Folds id, title, content and publishedAt in that order, passing 31 to each combine step,
        // then adds updatedAt's hash last.
        int m = Hashing.combine(Hashing.combine(Hashing.combine(this.id.hashCode() * 31, 31, this.title), 31, this.content), 31, this.publishedAt);
        return this.updatedAt.hashCode() + m;
    }

    @Override
    public final String toString() {
        StringBuilder sb = OffsetUpdater.builder("Announcement(id=", this.id, ", title=", this.title, ", content=");
        OffsetUpdater.append(sb, this.content, ", publishedAt=", this.publishedAt, ", updatedAt=");
        return OffsetUpdater.appendAndFinish(sb, this.updatedAt, ")");
    }
}
