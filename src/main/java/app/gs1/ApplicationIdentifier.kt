/*
 * Describes one GS1 application identifier with its code, lengths, numeric or alphanumeric data
 * type and function-code need, plus a mutable decoded position.
 */
package app.gs1

class ApplicationIdentifier(
    val applicationIdentifier: String,
    private val description: String,
    private val applicationIdentifierLength: Int,
    private val dataType: DataType,
    val dataLength: Int,
    val needsFunctionCode: Boolean
) {
    enum class DataType {
        Numeric,
        AlphaNumeric
    }

    var decodedPosition = 0
}
