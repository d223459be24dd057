/*
 * Value type for one language choice: a drawable resource, display name and code, plus a mutable
 * selected flag. Equality, hashCode and toString use only the three final fields, so toggling
 * selected never changes equality or the hash.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;


public final class Language {

    public final int drawableRes;
    public final String name;
    public boolean selected;

    public final String code;

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in int arithmetic that wraps on overflow. For
        // example, drawableRes 2 gives (62 + name.hashCode()) * 31 + code.hashCode().
        int result = this.drawableRes * 31;
        return this.code.hashCode() + (result + this.name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Language(drawableRes=");
        builder.append(this.drawableRes);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(')');
        return builder.toString();
    }

    public Language(int drawableRes, String name, String code) {
        this.drawableRes = drawableRes;
        this.name = name;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Language)) {
                return false;
            }
            Language language = (Language) obj;
            if (this.drawableRes != language.drawableRes) {
                return false;
            }
            // areEqual compares null-safely, treating two nulls as equal.
            if (!Intrinsics.areEqual(this.name, language.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.code, language.code)) {
                return false;
            }
        }
        return true;
    }
}
