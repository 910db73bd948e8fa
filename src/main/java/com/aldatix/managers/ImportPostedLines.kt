/*
 * Realm transaction body that merges a list of posted lines into the current basket. For each line
 * it looks up the item and the unit of measure whose code matches, checks the basket rules for
 * positive quantities, and adds the quantity to the basket line for that item and unit, creating a
 * new line after the highest-numbered one if none exists. Deposit items have their deposit
 * refreshed, and each target line is written back to Realm. After the loop the header totals are
 * recalculated. If the credit-limit setting is on and the credit check fails, the whole
 * transaction is cancelled and the callback gets a failure; otherwise it gets success.
 */
package com.aldatix.managers

import android.util.Log
import com.aldatix.models.Item
import com.aldatix.models.PostedLine
import com.aldatix.models.SalesLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.addAndRound
import io.realm.Realm
import io.realm.Sort
import java.math.BigDecimal

internal class ImportPostedLines(private val lines: List<PostedLine>, private val callback: ResultCallback?) : ((Realm) -> Unit) {

    override fun invoke(realm: Realm) {
        for (line in lines) {
            var unitOfMeasure: UnitOfMeasure? = null

            val item = Item.getItemQuery(realm, line.itemId, false).findFirst()

            if (item != null) {
                for (itemUnitOfMeasure in item.itemUnitOfMeasures) {

                    // The loop does not stop at the first match, so if several units share the
                    // code the last one wins.
                    if (line.unitOfMeasureCode == itemUnitOfMeasure.code) {
                        unitOfMeasure = itemUnitOfMeasure

                    }

                }
            }

            // Lines whose item or unit of measure cannot be found are skipped without any error, and
            // so are deposit lines: their parent line's import adds its deposit again.
            if (item == null || unitOfMeasure == null || (line.parentLineNo ?: 0) != 0)
                continue


            // Lines with zero or negative quantity are skipped and leave the basket untouched.
            if (line.quantity > BigDecimal.valueOf(0)) {
                // Check rules for line
                val error = BasketManager.checkRulesForItem(
                    item,
                    line.quantity.toDouble(),
                    unitOfMeasure,
                    -1.0,
                    null
                )
                if (error != null) {
                    Log.d("importProducts error", "--> " + error.message)
                    // A rule violation skips only this line; lines already merged in this run
                    // stay.
                    continue
                }
                val lineIndex = BasketManager.getIndexOfItem(item, unitOfMeasure)

                val targetLine: SalesLine
                if (lineIndex != -1) {
                    targetLine = BasketManager.salesLines[lineIndex]!!

                } else {
                    val lastLine =
                        BasketManager.salesLines.sort("lineNo", Sort.ASCENDING)?.lastOrNull()
                    var nextLineNo = 0
                    if (lastLine != null) {
                        nextLineNo = lastLine.lineNo

                    }

                    targetLine = SalesLine.initWithItem(
                        item, unitOfMeasure,
                        nextLineNo + 10000, 0.0, "", 0
                    )
                    BasketManager.salesLines.add(targetLine)

                }
                // Update prices and quantity
                targetLine.unitPrice = -1.0
                // Quantities add up, so two posted lines for the same item and unit end up on one
                // basket line with their sum.
                targetLine.quantity = targetLine.quantity.addAndRound(
                    0,
                    line.quantity.toDouble()
                )
                Log.d("importProducts", "line.quantity --> " + line.quantity)

                if (item.hasDeposit) {
                    // Called with the merged total, so the deposit follows the whole line
                    // quantity, not just the imported part.
                    BasketManager.addOrSetDepositForLine(targetLine, targetLine.quantity)

                }

                realm.insertOrUpdate(targetLine)
            }
        }

        // Totals are recalculated before the credit check, so the check sees the basket including
        // every line imported here.
        BasketManager.salesHeader.calculateAmounts()
        val creditLimitCheckonSalesLine =
            AppUtils.getAppSetting().creditLimitCheckonSalesLine
        if (creditLimitCheckonSalesLine) {
            // Check customer credit
            if (!BasketManager.hasEnoughCreditForLine()) {
                // Cancelling discards every write made in this transaction, so no line from this
                // import is kept.
                realm.cancelTransaction()
                Log.d("importProducts", "cancelTransaction")
                callback?.onFailure(
                    BasketManager.BasketError.create(
                        TranslationManager.translate("InsufficientBalance"),
                        BasketManager.BasketError.ErrorCode.UNSPECIFIED
                    )
                )
                return
            }
        }
        callback?.onSuccess(null)
    }


}
