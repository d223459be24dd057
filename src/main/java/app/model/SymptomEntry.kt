package app.model

/**
 * One symptom of the catalogue, or one logged on a day (isSelected). localizedName is the symptom
 * id (e.g. "FLOW-1"), icon the drawable name, categoryId the SymptomType ordinal + 1. Callers read
 * the same fields under the other names below.
 */
data class SymptomEntry(
    @JvmField val localizedName: String,
    @JvmField val name: String,
    @JvmField val icon: String,
    @JvmField val categoryId: Int,
    @JvmField val isSelected: Boolean = false,
) {
    val id: String get() = localizedName
    val symptomId: String get() = localizedName
    val symptomName: String get() = name
    val imageName: String get() = icon
    val symptomIcon: String get() = icon
    val symptomImage: String get() = icon
    val type: Int get() = categoryId
    val groupId: Int get() = categoryId
    val symptomType: Int get() = categoryId
    @JvmField val category: Int = categoryId
}
