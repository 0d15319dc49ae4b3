/*
 * Value type pairing a required text with a content list. equals, hashCode and toString all use
 * both fields, so two headings are equal exactly when their texts and lists are equal.
 */
package unnamed;

import java.util.List;

public final class SubHeading {
    public final String text;
    public final List content;

    public SubHeading(String text, List content) {
        // A null text throws NullPointerException here.
        text.getClass();
        this.text = text;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SubHeading)) {
                return false;
            }
            SubHeading subHeading = (SubHeading) other;
            if (!Objects2.areEqual(this.text, subHeading.text) || !this.content.equals(subHeading.content)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is text hash times 31 plus content hash, which matches the two fields equals
        // compares.
        return this.content.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SubHeading(text=" + this.text + ", content=" + this.content + ")";
    }
}
