/*
 * Holds a sales document header stored in Realm, together with its sales lines, and derives
 * totals, JSON payloads and a printable HTML page from those lines. calculateAmounts rebuilds
 * amount, vatAmount and grossAmount from the lines. The margin text, both JSON builders and the
 * HTML generator only read these stored totals, so they are current only after calculateAmounts
 * has run on the present lines. getJson always stamps status RequestSent and getJsonForPark always
 * stamps Parked, whatever the stored status field holds. The HTML generator fills placeholders in
 * a bundled asset template and takes its discount figures from the basket's header rather than
 * from this instance.
 */
package com.aldatix.models;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.aldatix.managers.BasketManager;
import com.aldatix.managers.TranslationManager;
import com.aldatix.shared.utils.AppUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public class SalesHeader extends RealmObject {

    /**
     * Numeric codes kept in the int status field and written into the JSON payloads; getValue
     * exposes the code.
     */
    public enum Status {

        Active(0), Parked(1), RequestSent(2), OrderCreated(3), OrderShipped(4), OrderInvoiced(5), OrderArchived(6);

        private int value;

        private Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    @PrimaryKey
    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public int type;

    @SerializedName("customerId")
    public String customerId;

    /**
     * Gson writes this field under the spelling "direcShipment" and also accepts "directShipment"
     * on input; the hand-built JSON below always writes it as "directShipment".
     */
    @SerializedName(alternate = {"directShipment"}, value = "direcShipment")
    public Boolean direcShipment;

    @SerializedName("amount")
    public double amount;

    @SerializedName("discount")
    public double discount;

    @SerializedName("discountAmount")
    public double discountAmount;

    @SerializedName("vatAmount")
    public double vatAmount;

    @SerializedName("grossAmount")
    public double grossAmount;

    @SerializedName("comment")
    public String comment;

    /**
     * Incoming JSON may carry this value as either "date" or "sendDate"; neither JSON builder in
     * this class writes it.
     */
    @SerializedName(alternate = {"sendDate"}, value = "date")
    public Date date;

    @SerializedName("requestedShipmentDate")
    public Date requestedShipmentDate;

    @SerializedName("dailyPriority")
    public int dailyPriority;

    @SerializedName("status")
    public int status;

    @SerializedName("digitalSignatureURL")
    public String digitalSignatureURL;

    @SerializedName("quoteType")
    @Ignore
    public int quoteType;

    /**
     * Also not persisted by Realm; only getJson sends it, as "showRoomOrder" with 1 or 0.
     */
    @SerializedName("showroomOrder")
    @Ignore
    public boolean showroomOrder;

    @SerializedName("directSalesInvoice")
    public int directSalesInvoice;

    @SerializedName("directSalesAmount")
    public double directSalesAmount;

    @SerializedName("multiUserId")
    public String multiUserId;

    @SerializedName("shipToAddressCode")
    public String shipToAddressCode;

    @SerializedName("salesPersonId")
    public String salesPersonId;

    /**
     * Parked lines arrive under "parkedSalesLines", the same key getJsonForPark writes, so a
     * parked payload maps back onto this list; calculateAmounts tests it for null before
     * iterating.
     */
    @SerializedName("parkedSalesLines")
    @Nullable
    public RealmList<SalesLine> lines;

    /**
     * Starts new headers with an empty line list and zeroed discount fields, so totals and JSON
     * can be built before any line is added.
     */
    public SalesHeader() {
        digitalSignatureURL = "";
        lines = new RealmList<>();
        quoteType = 0;
        showroomOrder = false;
        directSalesInvoice = 0;
        discount = 0;
        discountAmount = 0;
    }

    /**
     * Builds the total cost as quantity × item.cost × unitOfMeasure.quantityPer for each line,
     * skipping items whose cost is 0 or less, then reads the stored amount for both the margin and
     * the percentage; e.g. amount 200.0 with one line of quantity 2, cost 30 and quantityPer 2
     * gives cost 120 and margin 80.
     */
    public String getProfitMarginText() {

        BigDecimal totalCost = BigDecimal.ZERO;

        for (SalesLine salesLine : lines) {
            if (salesLine.item.cost > 0) {
                totalCost = totalCost.add((BigDecimal.valueOf(salesLine.quantity).multiply(BigDecimal.valueOf(salesLine.item.cost)).multiply(BigDecimal.valueOf(salesLine.unitOfMeasure.quantityPer.doubleValue()))));
            }
        }

        // The divide keeps the scale of margin and rounds away from zero, and an amount of 0 is
        // replaced by 1 to avoid division by zero; with margin 80.0 and amount 300.0 (both scale
        // 1), the ratio 0.266… becomes 0.3 and is shown as 30.
        BigDecimal margin = BigDecimal.valueOf(amount).subtract(totalCost);
        // rounding mode 0 is BigDecimal.ROUND_UP
        BigDecimal marginPercentage = margin.divide(BigDecimal.valueOf(amount != 0 ? amount : 1), 0).multiply(BigDecimal.valueOf(100));

        // Returns two text lines: the formatted margin, a newline, then the formatted percentage.
        return AppUtils.formatPrice(margin.doubleValue()) + "\n" + AppUtils.formatPercentText(AppUtils.formatQuantity(marginPercentage.doubleValue()));
    }

    /**
     * Each counted line adds quantity × price to the net total, and VAT is added only for
     * customers who are not EU customers; e.g. quantity 3 at 10.0 with 19% VAT gives a net of
     * 30.0, VAT of 5.7 and gross of 35.7.
     */
    public void calculateAmounts() {
        BigDecimal totalLineAmount = BigDecimal.ZERO;
        BigDecimal totalVatAmount = BigDecimal.ZERO;

        if (lines != null) {
            for (SalesLine salesLine : lines) {
                BigDecimal actualPrice = BigDecimal.valueOf(salesLine.getActualPrice());
                // Lines priced at -99 are skipped unless they belong to a pre-order campaign
                if (!actualPrice.equals(BigDecimal.valueOf(-99.0)) || (salesLine.preOrderCampaignNo != null && salesLine.preOrderCampaignLineNo != 0)) {
                    // A line with a non-empty campaign number looks up its campaign line in this
                    // object's Realm by item id, line number and header number; when one is found,
                    // its price replaces the line's own price, and otherwise the line's price
                    // stands.
                    if (salesLine.preOrderCampaignNo != null && salesLine.preOrderCampaignLineNo != 0 && !salesLine.preOrderCampaignNo.contentEquals("")) {
                        PreOrderCampaignLine preOrderCampaignLine = getRealm().where(PreOrderCampaignLine.class)
                                .equalTo("itemId", salesLine.item.id).and()
                                .equalTo("lineNo", salesLine.preOrderCampaignLineNo).and()
                                .equalTo("headerNo", salesLine.preOrderCampaignNo).findFirst();
                        if (preOrderCampaignLine != null)
                            actualPrice = BigDecimal.valueOf(preOrderCampaignLine.getPrice());
                    }
                    // BigDecimal is used for the running sums so that adding many lines does not
                    // pile up double rounding errors; the totals become doubles again only when
                    // stored.
                    BigDecimal lineAmount = BigDecimal.valueOf(salesLine.quantity).multiply(actualPrice);
                    totalLineAmount = totalLineAmount.add(lineAmount);

                    // The EU check uses the customer currently selected in AppUtils, not the
                    // customerId stored on this header. Dividing by 100 always ends in a finite
                    // decimal, so the exact divide cannot throw.
                    if (!AppUtils.getCurrentCustomer().isEuCustomer()) {
                        totalVatAmount = totalVatAmount.add(lineAmount.multiply(BigDecimal.valueOf(salesLine.item.vatPercentage)).divide(BigDecimal.valueOf(100)));
                    }
                }
            }
        }

        // All three totals are overwritten on every call, so a header with no lines ends with
        // zeros.
        amount = totalLineAmount.doubleValue();
        vatAmount = totalVatAmount.doubleValue();
        grossAmount = totalLineAmount.add(totalVatAmount).doubleValue();

        Log.d("importProducts", "--> this.amount : " + amount + " --> this.vatAmount : " + vatAmount + " --> this.grossAmount : " + grossAmount);
    }

    /**
     * Sums the quantity of top-level lines (parentLineNo 0) whose item is not weighed from an
     * EAN-128 code, then adds 1 for each weighed line at any level; e.g. top-level lines of 3 and
     * 2 plus one weighed line give 6. The result is truncated to int.
     */
    public int getTotalQuantity() {
        return (int) (lines.where().equalTo("parentLineNo", 0).equalTo("item.qtyInKgFrom128Ean", false).findAll().sum("quantity").longValue() + (lines.where().equalTo("item.qtyInKgFrom128Ean", true).count()));
    }

    /**
     * Builds the submission payload: lines are nested only when includeLines is true, and a null
     * requestedShipmentDate, digitalSignatureURL or shipToAddressCode is sent as an empty string.
     */
    public JsonObject getJson(boolean includeLines) {

        JsonObject json = new JsonObject();
        if (includeLines) {
            JsonArray jsonSalesLines = new JsonArray();
            for (SalesLine salesLine : lines)
                jsonSalesLines.add(salesLine.getJson());
            json.add("salesLines", jsonSalesLines);
        }

        json.addProperty("id", this.id);
        json.addProperty("type", this.type);
        json.addProperty("customerId", this.customerId);
        json.addProperty("amount", this.amount);
        json.addProperty("comment", this.comment);
        json.addProperty("lineCount", this.lines.size());
        json.addProperty("grossAmount", this.grossAmount);
        // The outer class can read the enum's private value field directly, which gives the same
        // result as getValue.
        json.addProperty("status", Status.RequestSent.value);
        json.addProperty("directShipment", this.direcShipment);
        json.addProperty("requestedShipmentDate", this.requestedShipmentDate != null ? AppUtils.dateFormat.format(this.requestedShipmentDate) : "");
        json.addProperty("dailyPriority", this.dailyPriority);
        json.addProperty("digitalSignatureURL", this.digitalSignatureURL != null ? this.digitalSignatureURL : "");
        json.addProperty("quoteType", this.quoteType);
        json.addProperty("shipToAddressCode", this.shipToAddressCode != null ? this.shipToAddressCode : "");
        json.addProperty("showRoomOrder", showroomOrder ? 1 : 0);
        json.addProperty("directSalesInvoice", this.directSalesInvoice);
        json.addProperty("directSalesAmount", this.directSalesAmount);
        json.addProperty("discount", this.discount);
        json.addProperty("multiUserId", multiUserId);

        return json;
    }

    /**
     * Builds the parking payload: lines go under "parkedSalesLines", status is Parked, and
     * salesPersonId comes from the logged-in user rather than from the field. digitalSignatureURL,
     * showRoomOrder and multiUserId are left out.
     */
    public JsonObject getJsonForPark() {

        JsonObject json = new JsonObject();
        if (lines != null) {
            JsonArray jsonSalesLines = new JsonArray();
            for (SalesLine salesLine : lines)
                jsonSalesLines.add(salesLine.getJsonForPark());

            json.add("parkedSalesLines", jsonSalesLines);
        }
        json.addProperty("id", this.id);
        json.addProperty("type", this.type);
        json.addProperty("customerId", this.customerId);
        json.addProperty("amount", this.amount);
        json.addProperty("comment", this.comment);
        json.addProperty("lineCount", this.lines.size());
        json.addProperty("grossAmount", this.grossAmount);
        json.addProperty("status", Status.Parked.value);
        json.addProperty("directShipment", this.direcShipment);
        json.addProperty("requestedShipmentDate", this.requestedShipmentDate != null ? AppUtils.dateFormat.format(this.requestedShipmentDate) : "");
        json.addProperty("dailyPriority", this.dailyPriority);
        json.addProperty("quoteType", this.quoteType);
        json.addProperty("shipToAddressCode", this.shipToAddressCode != null ? this.shipToAddressCode : "");
        json.addProperty("directSalesInvoice", this.directSalesInvoice);
        json.addProperty("directSalesAmount", this.directSalesAmount);
        json.addProperty("discount", this.discount);
        json.addProperty("salesPersonId", AppUtils.getUser().id);

        return json;
    }

    /**
     * Returns the template with its placeholders filled, or null if the asset cannot be read.
     */
    public String generateHtmlForPreOrderDocument(Context context, Boolean pricesVisible) {
        String html;
        StringBuilder bodyContent = new StringBuilder("");
        StringBuilder discountContent = new StringBuilder("");
        StringBuilder discountTableContent = new StringBuilder("");

        Customer customer = AppUtils.getCurrentCustomer();
        try {
            InputStream is = context.getAssets().open("pre-order-print-document.html");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();

            html = new String(buffer);

            String orderDate = AppUtils.dateTimeFormat.format(Calendar.getInstance().getTime());
            // Each optional body cell is written only when the template contains the matching
            // German header cell, so the rows line up with the template's header row; the item
            // name cell is always written.
            boolean showPos = html.contains("<td>Pos</td>");
            boolean showArtNo = html.contains("<td>Art. Nr.</td>");
            boolean showQuantity = html.contains("<td>Menge</td>");
            boolean showQuantityBase = html.contains("<td>Menge(Basis)</td>");
            boolean showMwst = html.contains("<td>MwSt(€)</td>");
            boolean showPrice = html.contains("<td>Preis(€)</td>");
            boolean showPriceBase = html.contains("<td>Preis(Basis)(€)</td>");
            boolean showAmount = html.contains("<td>Betrag(€)</td>");

            for (int i = 0; i < this.lines.size(); i++) {
                SalesLine salesLine = this.lines.get(i);

                bodyContent.append("<tr class='item'>");
                if (showPos) {
                    bodyContent.append("<td>");
                    bodyContent.append(salesLine.lineNo);
                    bodyContent.append("</td>");
                }
                if (showArtNo) {
                    bodyContent.append("<td>");
                    bodyContent.append(salesLine.item.id);
                    bodyContent.append("</td>");
                }
                bodyContent.append("<td>");
                bodyContent.append(salesLine.item.name);
                bodyContent.append("</td>");
                if (showQuantity) {
                    bodyContent.append("<td>");
                    bodyContent.append("<table class=\"no-padding\"><td>" + AppUtils.formatNumber(salesLine.quantity) + "</td>" + "<td>" + salesLine.unitOfMeasure.name + "</td></table>");
                    bodyContent.append("</td>");
                }
                if (showQuantityBase) {
                    bodyContent.append("<td>");
                    bodyContent.append("<table class=\"no-padding\"><td>" + AppUtils.formatNumber(salesLine.unitOfMeasure.quantityPer.doubleValue()) + "</td>" + "<td>" + salesLine.item.getBaseUnitOfMeasure().name + "</td></table>");
                    bodyContent.append("</td>");
                }
                // With prices hidden, the price and VAT cells are left out of every row, which
                // matches the header cells removed further down.
                if (pricesVisible) {
                    if (showMwst) {
                        bodyContent.append("<td>");
                        bodyContent.append(AppUtils.formatCurrency(salesLine.getVatAmount().doubleValue()));
                        bodyContent.append("</td>");
                    }
                    if (showPrice) {
                        bodyContent.append("<td>");
                        bodyContent.append(AppUtils.formatCurrency(salesLine.getActualPrice()));
                        bodyContent.append("</td>");
                    }
                    if (showPriceBase) {
                        bodyContent.append("<td>");
                        // Price per base unit is the actual price divided by quantityPer; e.g.
                        // 12.0 for a box of 6 gives 2.0.
                        bodyContent.append(AppUtils.formatCurrency(salesLine.getActualPrice() / salesLine.unitOfMeasure.quantityPer.doubleValue()));
                        bodyContent.append("</td>");
                    }
                    if (showAmount) {
                        bodyContent.append("<td>");
                        bodyContent.append(AppUtils.formatCurrency(salesLine.getActualPrice() * salesLine.quantity));
                        bodyContent.append("</td>");
                    }
                }
                bodyContent.append("</tr>");
            }
            if (pricesVisible) {
                // Puts a bordered table in place of #TOTALPRICEAREA# and then fills its inner
                // #TOTALPRICE# marker with a heading row and the stored net, VAT and gross totals.
                String priceArea = html.replace("#TOTALPRICEAREA#", "<table  border=\"1\" cellpadding=\"0\" cellspacing=\"0\" style=\"margin-top:10px;\">#TOTALPRICE#</table>");
                String priceAmount = "<tr> <td>  " + AppUtils.formatCurrency(this.amount) + "</td>";
                String vatAmount = "<td> " + AppUtils.formatCurrency(this.vatAmount) + "</td>";
                String priceGrossAmount = "<td>   " + AppUtils.formatCurrency(this.grossAmount) + "</td></tr>";
                priceArea = priceArea.replace("#TOTALPRICE#", "  <tr class=\"heading\"><td>Netto</td><td>MwSt </td><td>Brutto</td></tr>" + priceAmount + vatAmount + priceGrossAmount);
                html = priceArea;
            } else {
                // This text matches only when the three price header cells sit next to each other
                // in exactly this order and spacing; otherwise they stay in the output.
                html = html.replace("<td>Preis(€)</td><td>Preis(Basis)(€)</td><td>Betrag(€)</td>", "");
                html = html.replace("#TOTALPRICEAREA#", "");
                html = html.replace("<td>MwSt(€)</td>", "");
            }

            AppSetting appSetting = AppUtils.getAppSetting();
            // The discount table appears only when the settings allow invoice discounts, the app
            // type is "1", prices are visible and the basket header's discount is above 0. Its
            // figures come from BasketManager's header; e.g. gross 119.00, VAT 19.00 and a
            // discount of 10 give a discounted gross of 107.10, a discount amount of 11.90 and a
            // discounted VAT of 17.10.
            if (appSetting.salesInvoiceDiscountAllowed) {
                if (AppUtils.getAppType().equals("1")) {
                    if (pricesVisible && BasketManager.getSalesHeader().discount > 0) {
                        discountTableContent.append("<table border=\"1\" cellpadding=\"0\" cellspacing=\"0\" " +
                                "style = \"margin-top: 10px\"><tr class=\"heading\">" +
                                "<td>Rabatt</td><td>Rabatt %</td><td>MwSt</td><td>Brutto" +
                                "</td></tr>#DISCOUNT#</table>");

                        double discountedGrossAmount = BasketManager.getSalesHeader().grossAmount - (BasketManager.getSalesHeader().grossAmount * BasketManager.getSalesHeader().discount) / 100;
                        double discountAmount = BasketManager.getSalesHeader().grossAmount - discountedGrossAmount;
                        double discountedVatAmount = BasketManager.getSalesHeader().vatAmount - (BasketManager.getSalesHeader().vatAmount * BasketManager.getSalesHeader().discount) / 100;

                        discountContent.append("<tr>");
                        discountContent.append("<td>");
                        discountContent.append(AppUtils.formatCurrency(discountAmount));
                        discountContent.append("</td>");
                        discountContent.append("<td>");
                        discountContent.append(BasketManager.getSalesHeader().discount);
                        discountContent.append("</td>");
                        discountContent.append("<td>");
                        discountContent.append(AppUtils.formatCurrency(discountedVatAmount));
                        discountContent.append("</td>");
                        discountContent.append("<td>");
                        discountContent.append(AppUtils.formatCurrency(discountedGrossAmount));
                        discountContent.append("</td>");
                        discountContent.append("</tr>");
                    }
                }
            }
            // The item rows are inserted only after the price area has been handled, so the
            // header-cell removals above never touch the generated rows.
            html = html.replace("#ITEMS#", bodyContent.toString());
            // String.replace throws on a null replacement, so id must be set before this runs.
            html = html.replace("#INVOICE_NUMBER#", id);
            html = html.replace("#INVOICE_DATE#", orderDate);
            // The total shows getTotalQuantity with the translated "Piece" label, then the number
            // of lines with the translated "Items" label.
            html = html.replace("#TOTAL#", (getTotalQuantity() + " " + TranslationManager.translate("Piece")) + "\n" + this.lines.size() + " " + TranslationManager.translate("Items"));
            html = html.replace("#CUSTOMERNAME#", customer.id + "-" + customer.name);
            html = html.replace("#CUSTOMERADRESS#", customer.address + " ");
            // #DISCOUNTTABLE# must be replaced before #DISCOUNT#, because the inserted table holds
            // the #DISCOUNT# marker that the next line fills; in reverse order the marker would
            // stay in the output.
            html = html.replace("#DISCOUNTTABLE#", discountTableContent.toString());
            html = html.replace("#DISCOUNT#", discountContent.toString());

        } catch (IOException e) {
            // On a read failure the trace is printed and null is returned, so callers must handle
            // a missing document.
            e.printStackTrace();
            return null;
        }

        return html;
    }
}
