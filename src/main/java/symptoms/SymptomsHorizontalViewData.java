/*
 * Immutable list item for one symptom in the horizontal symptoms list, using layout
 * item_symptoms_horizontal. It supplies identity and content checks to the list adapter through
 * ItemIdentifiable: identity compares itemId only, while content compares the symptom fields. It
 * also has value-style equals, hashCode and toString over all six fields.
 */
package symptoms;

import adapter.ItemIdentifiable;

import app.model.SymptomType;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import kotlin.jvm.internal.Intrinsics;

public final class SymptomsHorizontalViewData implements ItemIdentifiable {
    public final String itemId;
    public final String note;
    /**
     * A layout resource id for the symptom's image; it is compared in content checks but not
     * null-checked.
     */
    public final int symptomImageRes;
    public final String symptomId;
    public final String symptomName;
    /**
     * A 1-based index into SymptomType.values(); 0 is rejected by the constructor.
     */
    public final int symptomType;

    /**
     * itemId, symptomId and symptomName must be non-null, note may be null, and symptomType must
     * be non-zero.
     */
    public SymptomsHorizontalViewData(String itemId, String symptomId, String symptomName, int symptomImageRes, String note, int symptomType) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(symptomId, "symptomId");
        Intrinsics.checkNotNullParameter(symptomName, "symptomName");
        // Passing null when symptomType is 0 makes the not-null check throw, so 0 fails just as a
        // missing argument would.
        Intrinsics.checkNotNullParameter(symptomType != 0 ? symptomType : null, "symptomType");
        this.itemId = itemId;
        this.symptomId = symptomId;
        this.symptomName = symptomName;
        this.symptomImageRes = symptomImageRes;
        this.note = note;
        this.symptomType = symptomType;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_symptoms_horizontal;
    }

    @Override
    public final String getItemId() {
        return this.itemId;
    }

    @Override
    public final boolean hasSameContent(ItemIdentifiable otherItem) {
        if (otherItem instanceof SymptomsHorizontalViewData) {
            String str = this.symptomId;
            SymptomsHorizontalViewData symptomsHorizontalViewData = (SymptomsHorizontalViewData) otherItem;
            if (Intrinsics.areEqual(str, symptomsHorizontalViewData.symptomId) && Intrinsics.areEqual(this.symptomName, symptomsHorizontalViewData.symptomName) && this.symptomType == symptomsHorizontalViewData.symptomType && this.symptomImageRes == symptomsHorizontalViewData.symptomImageRes) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean isSameItem(ItemIdentifiable otherItem) {
        if (!(otherItem instanceof SymptomsHorizontalViewData)) {
            return false;
        }
        return Intrinsics.areEqual(this.itemId, ((SymptomsHorizontalViewData) otherItem).getItemId());
    }

    public final int hashCode() {
        String note = this.note;
        // Combines all six fields, counting a null note as 0, so items that are equal under equals
        // always get equal hashes.
        return Integer.hashCode(this.symptomType) + (((((((this.itemId.hashCode() * 31 + this.symptomId.hashCode()) * 31 + this.symptomName.hashCode()) * 31) + this.symptomImageRes) * 31) + (note == null ? 0 : note.hashCode())) * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SymptomsHorizontalViewData)) {
            return false;
        }
        SymptomsHorizontalViewData symptomsHorizontalViewData = (SymptomsHorizontalViewData) obj;
        // Unlike hasSameContent, this compares every field, including itemId and the nullable
        // note.
        if (!Intrinsics.areEqual(this.itemId, symptomsHorizontalViewData.itemId) || !Intrinsics.areEqual(this.symptomId, symptomsHorizontalViewData.symptomId) || !Intrinsics.areEqual(this.symptomName, symptomsHorizontalViewData.symptomName) || this.symptomImageRes != symptomsHorizontalViewData.symptomImageRes || !Intrinsics.areEqual(this.note, symptomsHorizontalViewData.note) || this.symptomType != symptomsHorizontalViewData.symptomType) {
            return false;
        }
        return true;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SymptomsHorizontalViewData(itemId=");
        sb.append(this.itemId);
        sb.append(", symptomId=");
        sb.append(this.symptomId);
        sb.append(", symptomName=");
        sb.append(this.symptomName);
        sb.append(", symptomImageRes=");
        sb.append(this.symptomImageRes);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", symptomType=");
        // Turns the 1-based type into its enum constant, so a type of 1 prints
        // SymptomType.values()[0]. A type larger than the number of constants throws
        // ArrayIndexOutOfBoundsException.
        sb.append(SymptomType.values()[this.symptomType - 1]);
        sb.append(')');
        return sb.toString();
    }
}
