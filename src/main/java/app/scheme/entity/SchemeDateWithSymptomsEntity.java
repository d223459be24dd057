/*
 * Groups one dated note with the list of symptoms attached to it. Equality and hashing defer to
 * SchemeDateEntity and to the list, so two groups are equal only when the date, the note and the
 * symptoms all match in the same order.
 */
package app.scheme.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SchemeDateWithSymptomsEntity {
    public final SchemeDateEntity schemeDate;

    public final List<SymptomEntity> symptoms;

    /**
     * The list is kept as given, not copied, so later changes made through the caller's reference
     * show up here and alter hashCode. hashCode calls methods on both fields, so neither may be
     * null.
     */
    public SchemeDateWithSymptomsEntity(SchemeDateEntity schemeDateEntity, ArrayList<SymptomEntity> list) {
        this.schemeDate = schemeDateEntity;
        this.symptoms = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchemeDateWithSymptomsEntity)) {
            return false;
        }
        SchemeDateWithSymptomsEntity schemeDateWithSymptomsEntity = (SchemeDateWithSymptomsEntity) obj;
        if (!Intrinsics.areEqual(this.schemeDate, schemeDateWithSymptomsEntity.schemeDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.symptoms, schemeDateWithSymptomsEntity.symptoms);
    }

    @Override
    public int hashCode() {
        // By the List contract an empty symptom list hashes to 1, so groups with no symptoms still
        // hash differently when their dates or notes differ.
        return this.symptoms.hashCode() + (this.schemeDate.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SchemeDateWithSymptomsEntity(schemeDate=");
        sb.append(this.schemeDate);
        sb.append(", symptoms=");
        sb.append(this.symptoms);
        sb.append(')');
        return sb.toString();
    }
}
