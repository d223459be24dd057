/*
 * Links one symptom id to one date; the two together identify one cross-reference. Instances
 * compare, hash and print by both fields.
 */
package app.scheme.entity;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeDateSymptomCrossRef {
    public final long date;
    public final String symptomId;

    public SchemeDateSymptomCrossRef(String symptomId, long date) {
        // symptomId is the only reference field, so it is the only one that needs a null check.
        // The check keeps hashCode and equals from failing.
        Intrinsics.checkNotNullParameter(symptomId, "symptomId");
        this.symptomId = symptomId;
        this.date = date;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchemeDateSymptomCrossRef)) {
            return false;
        }
        SchemeDateSymptomCrossRef schemeDateSymptomCrossRef = (SchemeDateSymptomCrossRef) obj;
        if (!Intrinsics.areEqual(this.symptomId, schemeDateSymptomCrossRef.symptomId)) {
            return false;
        }
        return this.date == schemeDateSymptomCrossRef.date;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination with symptomId first, and XORs the date's
        // halves to fit an int. For example, id "a" (hash 97) with date 5 hashes to 97*31 + 5 =
        // 3012.
        int hashCode = this.symptomId.hashCode() * 31;
        long date = this.date;
        return hashCode + ((int) (date ^ (date >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SchemeDateSymptomCrossRef(symptomId=");
        sb.append(this.symptomId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(')');
        return sb.toString();
    }
}
