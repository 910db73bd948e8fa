/*
 * Wraps the backend's REST endpoints: each method builds a path, hands it to ApiClient with a
 * success and an error callback, parses the reply with BaseResponse.parseFrom and reports through
 * a completion lambda. The two parked-order fetches also write to Realm. getParkedOrders replaces
 * the locally parked SalesHeader rows, and getParkedOrderLines then fills the lines of one header
 * found in Realm by id, so that header must already be stored for its lines to be kept. The paged
 * product methods read hasNextPage and pageNumber from the raw response and the item ids from the
 * parsed body. The signature upload and the print jobs go through the upload library and
 * ApiClient.getBytes instead of the JSON helpers.
 */
package com.aldatix.managers

import com.android.volley.VolleyError
import com.aldatix.EdafApplication
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.models.BaseResponse
import com.aldatix.models.Item
import com.aldatix.models.OrderChallenge
import com.aldatix.models.PostedHeader
import com.aldatix.models.PostedHeaderDocumentType
import com.aldatix.models.PostedLine
import com.aldatix.models.PrintJob
import com.aldatix.models.SalesHeader
import com.aldatix.models.SalesLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.models.Warehouse
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.KotlinUtils
import com.aldatix.shared.utils.WHFormatter
import com.aldatix.shared.utils.gson.DateSerializer
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.realm.Realm
import java.util.Date
import net.gotev.uploadservice.MultipartUploadRequest
import net.gotev.uploadservice.UploadNotificationConfig
import org.json.JSONObject

/**
 * Holds no fields, so every method is independent and can be called on any instance.
 */
class ApiRequest {
     /**
      * On success the raw response JSON is passed on unparsed as the first argument; on a request
      * error the second argument carries the server's userMessage.
      */
     fun checkUser(postData: JSONObject, completion: (JSONObject?, String?) -> Unit) {
        ApiClient.put("Account/checkUser", postData, { response ->
            completion(response, null)
        }, {
            // The error is turned into a BaseResponse only to pull out a message the user can
            // read.
            val response = BaseResponse.parseFrom(it)
            val reedMessage = response.userMessage
            completion(null, reedMessage)
        })
    }

    /**
     * Fetches one parked order's lines, drops the ones that cannot be shown, and replaces the
     * lines of the local SalesHeader with the same id. The realm passed in is used inside the
     * response callback, so it must still be open on the thread that delivers that callback.
     * Completion gets null both when the lines were stored and when the server reports failure;
     * only a request error yields a message.
     */
    fun getParkedOrderLines(realm: Realm, id: String, completion: (String?) -> Unit) {
        ApiClient.get("orders/parkedOrders/${id}", { response ->
            val base  = BaseResponse.parseFrom(response)
            val responseData = base.responseBody


            if (base.isSuccess && responseData != null) {
                // Snake-case naming maps a field such as lineNo to the key line_no, and
                // DateSerializer handles the Date fields.
                val gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateSerializer()).setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                val type = object : TypeToken<List<SalesLine>>() {}.type
                // The cast needs the body to be a JSON array of lines.
                val lines: List<SalesLine> = gson.fromJson(responseData as JsonArray, type)
                // If no header has this id, the lines are still filtered, but the null-safe calls
                // below store nothing.
                val header = realm.where(SalesHeader::class.java).equalTo("id", id).findFirst()
                val realmLines = java.util.ArrayList<SalesLine>()
                for (line in lines) {
                    // Soft-deleted items count as missing, and a line whose item is missing is
                    // skipped below.
                    var item = Item.getItemQuery(realm, line.itemId, false).equalTo("isDeleted", false).findFirst()
                    var unitOfMeasure = realm.where(UnitOfMeasure::class.java).equalTo("id", line.unitOfMeasureCode).findFirst()


                        if (line.parentLineNo != 0) {
                            var parentLine: Item? = null
                            for (parentItem in lines) {
                                if (line.parentLineNo == parentItem.lineNo) {
                                    parentLine = Item.getItemQuery(realm, parentItem.itemId, false).equalTo("isDeleted", false).findFirst()
                                    break
                                }
                            }
                            if (parentLine == null || item == null ) {
                                continue
                            }
                        } else
                            if (item == null) {
                                continue
                            }
                        // Both branches above have skipped a null item, so an item is always
                        // attached here.
                        line.item = item
                        // A line whose unit code has no local UnitOfMeasure is dropped.
                        if (unitOfMeasure == null) {
                            continue
                        }
                        line.unitOfMeasure = unitOfMeasure
                        // When base-unit sales are off and the item's sales unit differs from its
                        // base unit, a line priced in the base unit is dropped. Example: sales
                        // unit BOX and base unit PCS drops a PCS line; if both units are PCS, the
                        // line is kept.
                        val baseUnitSales: Boolean = AppUtils.getAppSetting().baseUnitOfMeasureSalesAllowed
                        if (!baseUnitSales) {
                            if (item.objSalesunitOfMeasure.code != item.objBaseUnitOfMeasure.code) {
                                if (line.unitOfMeasure.code == item.objBaseUnitOfMeasure.code) {
                                    continue
                                }
                            }
                        }
                        realmLines.add(line)
                    }
                    // The transaction is opened by hand and committed after addAll, so clearing
                    // the old lines and adding the new ones happen together.
                    realm.beginTransaction()
                    header?.lines?.clear()
                    // Sorting by lineNo stores the lines in ascending line order, whatever order
                    // the server sent them in.
                    if(realmLines.size > 1){
                        realmLines.sortBy {
                            it.lineNo
                        }
                    }
                    // The linked item and unit objects replace the id fields. An empty
                    // underCostReason becomes null only on top-level lines; child lines keep
                    // theirs as sent.
                    for (line in realmLines) {
                        line.unitOfMeasureCode = null
                        line.itemId = null
                        line.underCostReason = if (line.underCostReason.isNullOrEmpty() && line.parentLineNo == 0) null else line.underCostReason
                    }
                    // Adding unmanaged lines to a managed RealmList copies them into Realm.
                    header?.lines?.addAll(realmLines)
                    realm.commitTransaction()

                    // Null means the lines were stored.
                    completion(null)

            } else {
                // A server-side failure also reports null, so callers cannot tell it apart from
                // success.
                completion(null)
            }
        }, {
            // Only a request error brings a message to the caller.
            val response = BaseResponse.parseFrom(it)
            val reedMessage = response.userMessage
            completion(reedMessage)
        })
    }

    /**
     * Replaces the local parked SalesHeader rows with the server's list for the given status.
     * Completion receives null in every branch, so callers read the result from Realm.
     */
    fun getParkedOrders(realm: Realm, status: Int, completion: (List<SalesHeader>?) -> Unit) {
        ApiClient.get("orders/parkedOrders?status=$status", { response ->
            val base  = BaseResponse.parseFrom(response)
            val  responseData = base.responseBody
            if (base.isSuccess && responseData != null) {
                val gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateSerializer()).setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                // The body must be a JSON array of headers.
                val type = object : TypeToken<List<SalesHeader?>?>() {}.type
                val headers: List<SalesHeader> = gson.fromJson(responseData as JsonArray, type)
                // The parsed headers are written back to a JSON string, with the same Gson
                // settings, for createOrUpdateAllFromJson.
                val jsonString2  = gson.toJson(headers, object : TypeToken<ArrayList<SalesHeader>>(){}.type)
                // Delete and insert run in one transaction, so the old parked rows are never
                // removed without the new ones being written. The delete targets the Parked status
                // whatever status was requested.
                realm.executeTransaction { realm ->
                    realm.where(SalesHeader::class.java).equalTo("status", SalesHeader.Status.Parked.value).findAll().deleteAllFromRealm()
                    realm.createOrUpdateAllFromJson(SalesHeader::class.java, jsonString2)
                }
                completion(null)
            } else {
                completion(null)
            }
        }, {
            completion(null)
        })
    }

    /**
     * Deletes the parked copy on the server. Any success reports null without reading the body; an
     * error reports the server's message.
     */
    fun continueParkedOrder(id: String, completion: (String?) -> Unit) {
        ApiClient.delete("orders/parkedOrders/$id",  null, { response ->
                 completion(null)
        }, {
            val response = BaseResponse.parseFrom(it)
            val reedMessage = response.userMessage
            completion(reedMessage)
        })
    }

    /**
     * Completion is (success message, error message, VolleyError). Success needs isSuccess and a
     * body. A rejected order has a message with a null VolleyError, which is how callers tell it
     * from a failed request.
     */
    fun createOrder(salesHeaderJson: JSONObject, completion: (String?, String?, VolleyError?) -> Unit) {
        ApiClient.put("orders", salesHeaderJson, { response ->
            val base  = BaseResponse.parseFrom(response)
            val responseData = base.responseBody
            if (base.isSuccess && responseData != null) {
                completion(base.userMessage, null, null)
            } else {
                completion(null, base.userMessage, null)
            }
        }, {
            val base  = BaseResponse.parseFrom(it)
            val errorMessage = base.userMessage
            completion(null, errorMessage, it)
        })
    }

    /**
     * Asks the server to check an order before it is sent and returns the challenges it raises.
     * The body must be a JSON array, since asJsonArray accepts nothing else.
     */
    fun preValidateOrder(salesHeaderJson: JSONObject, completion: (List<OrderChallenge>?, String?, VolleyError?) -> Unit) {
        ApiClient.put("orders/preValidate", salesHeaderJson, { response ->
            val  base   = BaseResponse.parseFrom(response)
            val responseBody = base.responseBody
                if (base.isSuccess && responseBody != null) {
                  val orderChallenges = OrderChallenge.parseAsList(responseBody.asJsonArray)
                    completion(orderChallenges,null, null)
                } else {
                    completion(null, base.userMessage, null)
                }
        }, {
            val baseResponse  = BaseResponse.parseFrom(it)
            val errorMessage = baseResponse.userMessage
            completion(null, errorMessage, it)
        })
    }

    /**
     * The argument order is reversed from createOrder: the first is the error and the second the
     * success message. A server rejection gives "" as the second argument, while a request error
     * gives null, which lets callers tell the two apart.
     */
    fun saveParkedOrderToCloud(postData: JSONObject, completion: (String?, String?) -> Unit) {
        ApiClient.put("orders/parkedOrders", postData, { response ->
            val base  = BaseResponse.parseFrom(response)
            if (base.isSuccess && base.responseBody != null) {
                completion(null, base.userMessage)
            } else {
                completion(base.userMessage,"")
            }
        }, {
            val base  = BaseResponse.parseFrom(it)
            completion(base.userMessage, null)
        })
    }

    /**
     * The date is sent as year-month-day with no time part.
     */
    fun getOrdersByDate(sendDate: Date, completion: (List<PostedHeader>?, String?, VolleyError?) -> Unit) {
        val date = WHFormatter.dateToString(sendDate, "yyyy-MM-dd")
        ApiClient.get("salesperson/orders?sendDate=$date", { response ->
            val base   = BaseResponse.parseFrom(response)
            val  responseBody = base.responseBody
            if (base.isSuccess &&  responseBody != null) {
                val postedOpenHeaders = PostedHeader.parseAsList(responseBody.asJsonArray)
                // An empty list is reported as a translated "no orders" message with a null list,
                // not as an empty success.
                if (!postedOpenHeaders!!.isEmpty()) {
                    // Each header is tagged as an order so shared list code can tell it from an
                    // invoice.
                    for (postedOpenHeader in postedOpenHeaders) {
                        postedOpenHeader.postedHeaderDocumentType = PostedHeaderDocumentType.TypeOrder
                    }
                    completion(postedOpenHeaders, null, null)
                } else {
                    completion(null, TranslationManager.translate("YouDoNotHaveAnyOrders"), null)
                }
            } else {
                completion(null, base.userMessage, null)
            }
        }, {
            val base  = BaseResponse.parseFrom(it)
            completion(null, base.userMessage, it)
        })
    }

    /**
     * Unlike getOrdersByDate, an empty or null list is passed on as a success with no message.
     */
    fun getOrdersByCustomer(customerId: String, completion: (List<PostedHeader>?, String?, VolleyError?) -> Unit) {
        ApiClient.get("customers/$customerId/orders", { response ->
            val base  = BaseResponse.parseFrom(response)
            val responseBody = base.responseBody
            if (base.isSuccess && responseBody != null) {
               val postedOpenHeaders = PostedHeader.parseAsList(responseBody.asJsonArray)

                if(postedOpenHeaders != null){
                    for ( header in postedOpenHeaders) {
                        header.postedHeaderDocumentType = PostedHeaderDocumentType.TypeOrder
                    }
                }
                completion(postedOpenHeaders, null, null)
            } else {
                completion(null, base.userMessage, null)
            }
        }, {
            val base  = BaseResponse.parseFrom(it)
            completion(null, base.userMessage, it)
        })
    }

    /**
     * Same flow as getOrdersByCustomer, but the headers are tagged as invoices, and status filters
     * them on the server.
     */
    fun getInvoices(customerId: String, status: Int, completion: (List<PostedHeader>?, String?, VolleyError?) -> Unit) {
        ApiClient.get("customers/$customerId/invoices?status=$status", { response ->
            val base  = BaseResponse.parseFrom(response)
            val responseBody = base.responseBody
            if (base.isSuccess && responseBody != null) {
                val postedOpenHeaders = PostedHeader.parseAsList(responseBody.asJsonArray)
                if(postedOpenHeaders != null){
                    for ( header in postedOpenHeaders) {
                        header.postedHeaderDocumentType = PostedHeaderDocumentType.TypeInvoice
                    }
                }
                completion(postedOpenHeaders, null, null)
            } else {
                completion(null, base.userMessage, null)
            }
        }, {
            val base  = BaseResponse.parseFrom(it)
            completion(null, base.userMessage, it)
        })
    }

    /**
     * A GET starts the mail on the server. On success the server's userMessage goes into the first
     * argument, as confirmation text.
     */
    fun sendInvoiceMail(customerId: String, invoiceId: String, type: Int, completion: (String?, String?, VolleyError?) -> Unit) {
        ApiClient.get("customers/$customerId/invoices/$invoiceId/sendMail?type=$type", { response ->
            val base  = BaseResponse.parseFrom(response)
            val responseBody = base.responseBody
            if (base.isSuccess && responseBody != null) {
                completion(base.userMessage, null, null)
            } else {
                completion(null, base.userMessage, null)
            }
        }, {
            val base  = BaseResponse.parseFrom(it)
            completion(null, base.userMessage, it)
        })
    }

    /**
     * Returns the posted lines of one order; the body must be a JSON array.
     */
    fun getOrderDetails(customerId: String, orderId: String, completion: (List<PostedLine>?, String?, VolleyError?) -> Unit) {
        ApiClient.get("customers/$customerId/orders/$orderId", { response ->
            val base  = BaseResponse.parseFrom(response)
            val responseBody  = base.responseBody

            if (base.isSuccess && responseBody != null) {
                val postedLines = PostedLine.parseAsList(responseBody.asJsonArray)
                completion(postedLines, null, null)
            } else {
                completion(null, base.userMessage, null)
            }
        }, {
            val base  = BaseResponse.parseFrom(it)
            completion(null, base.userMessage, it)
        })
    }

    /**
     * Returns the posted lines of one invoice; type is passed to the server as sent.
     */
    fun getInvoiceDetails(customerId: String, invoiceId: String, type: Int, completion: (List<PostedLine>?, String?, VolleyError?) -> Unit) {
        ApiClient.get("customers/$customerId/invoices/$invoiceId?type=$type", { response ->
            val base = BaseResponse.parseFrom(response)
            val responseBody = base.responseBody

            if (base.isSuccess && responseBody != null) {
                val postedLines = PostedLine.parseAsList(responseBody.asJsonArray)
                completion(postedLines, null, null)
            } else {
                completion(null, base.userMessage, null)
            }
        }, {
            val base = BaseResponse.parseFrom(it)
            completion(null, base.userMessage, it)
        })
    }

    /**
     * Sends the signature file as a multipart upload in the field "File", with optype 1 and the
     * current access token. It retries up to two times and shows a notification while running.
     * UploadListener turns the outcome into completion(url, error).
     */
    fun uploadDigitalSignature(signatureFilePath: String, completion: (String?, String?) -> Unit) {
            MultipartUploadRequest(EdafApplication.getInstance(), ApiClient.baseUrl + "upload")
                .addFileToUpload(signatureFilePath, "File")
                .addParameter("optype", "1")
                .addHeader("Authorization", ApiClient.getAccessToken())
                .setNotificationConfig(UploadNotificationConfig().setIconForAllStatuses(R.drawable.logo))
                .setMaxRetries(2)
                .setDelegate(UploadListener { url, error ->
                    completion(url, error)
                })
                .startUpload()
    }

    /**
     * Completion is (item ids, hasNextPage, server page number, message, VolleyError). A
     * server-side failure gives all nulls with no message; only a request error carries one.
     */
    fun getPopularProducts(pageSize: Int,
                           customerId: String,
                           pageNumber: Int,
                           completion: (List<String>?, Boolean?, Int?, String?, VolleyError?) -> Unit) {
        ApiClient.get("items/popularItemIds?pageSize=$pageSize&customerId=$customerId&pageNumber=$pageNumber", { response ->
            val base = BaseResponse.parseFrom(response)
            val responseBody  = base.responseBody

            if (base.isSuccess && responseBody != null) {
                // The paging fields come from the raw org.json response, whose getBoolean and
                // getInt throw if the keys are missing.
                val jsonObject = response.getJSONObject("responseBody")
                val hasNextPage = jsonObject.getBoolean("hasNextPage")
                // This local shadows the parameter, so the caller gets the page number the server
                // returned, not the one it asked for.
                val pageNumber = jsonObject.getInt("pageNumber")

                val gson = Gson()

                 // If the body is not a JSON object, a null element reaches fromJson, and Gson
                 // returns a null id list for it.
                 val itemsNo = gson.fromJson<List<String>>(
                     (responseBody as? JsonObject)?.get("items"),
                    object : TypeToken<List<String>>() {}.type
                )
                completion(itemsNo,hasNextPage,pageNumber, null,null)
            } else {
                completion(null, null, null,null, null)
            }
        }, {
            val base  = BaseResponse.parseFrom(it)
            completion(null, null, null, base.userMessage, it)
        })
    }

    /**
     * Not paged: the body is a plain JSON array of item ids, returned as strings.
     */
    fun getSimilarProducts(itemId: String,
                           customerId: String,
                           pageSize: Int,
                           completion: (List<String>?, String?, VolleyError?) -> Unit) {
        ApiClient.get("items/$itemId/recommendedItems?pageSize=$pageSize&customerId=$customerId", { response ->
            val base = BaseResponse.parseFrom(response)
            val responseBody = base.responseBody
            if (base.isSuccess && responseBody != null) {
                val gson = Gson()
                val  items = gson.fromJson<List<String>>(
                    responseBody.asJsonArray,
                    object : TypeToken<List<String>>() {}.type
                )
                completion(items, null, null)
            } else {
                completion(null, base.userMessage, null)
            }
        }, {
            val base  = BaseResponse.parseFrom(it)
            completion(null, base.userMessage, it)
        })
    }

    /**
     * Same paging and parsing as getPopularProducts, but a PUT that sends the basket's item ids so
     * the server can filter on them.
     */
    fun getPopularProductsFilterByBasket(itemIds: JSONObject, pageSize: Int, customerId: String, pageNumber: Int, completion: (List<String>?, Boolean?, Int?, String?, VolleyError?) -> Unit) {
        ApiClient.put("items/popularItemIds?pageSize=$pageSize&customerId=$customerId&pageNumber=$pageNumber", itemIds, { response ->
            val base  = BaseResponse.parseFrom(response)
            val responseBody  = base.responseBody

            if (base.isSuccess && responseBody != null) {

                val jsonObject = response.getJSONObject("responseBody")
                val hasNextPage = jsonObject.getBoolean("hasNextPage")
                val pageNumber = jsonObject.getInt("pageNumber")
                val gson = Gson()
                val  itemsNo = gson.fromJson<List<String>>(
                    (responseBody as? JsonObject)?.get("items"),
                    object : TypeToken<List<String>>() {}.type
                )
                completion(itemsNo,hasNextPage, pageNumber,null,null)
            } else {
                completion(null,null, null,null, null)
            }
        }, {
            val base  = BaseResponse.parseFrom(it)
            completion(null, null, null, base.userMessage, it)
        })
    }

    /**
     * Recommendations for the customer, filtered by the basket ids in the PUT body. Paging is
     * handled as in getPopularProducts.
     */
    fun getRecommendedProductsFilterByBasket(itemIds: JSONObject, pageSize: Int, customerId: String, pageNumber: Int, completion: (List<String>?, Boolean?, Int?, String?, VolleyError?) -> Unit) {
        ApiClient.put("customers/$customerId/recommendItemIds?pageSize=$pageSize&pageNumber=$pageNumber", itemIds, { response ->

            val base  = BaseResponse.parseFrom(response)
            val responseBody = base.responseBody
            if (base.isSuccess && responseBody != null) {

                val jsonObject = response.getJSONObject("responseBody")
                val hasNextPage = jsonObject.getBoolean("hasNextPage")
                val pageNumber = jsonObject.getInt("pageNumber")
                val gson = Gson()
                val itemsNo = gson.fromJson<List<String>>(
                    (responseBody as? JsonObject)?.get("items"),
                    object : TypeToken<List<String>>() {}.type
                )
                completion(itemsNo,hasNextPage, pageNumber,null,null)
            } else {
                completion(null,null, null,null, null)
            }
        }, {
            val base  = BaseResponse.parseFrom(it)
            completion(null, null, null, base.userMessage, it)
        })
    }

    /**
     * GET form of the customer's recommendations, with no basket filter. Paging and parsing are as
     * in getPopularProducts.
     */
    fun getRecommendedProducts(pageSize: Int,
                               customerId: String,
                               pageNumber: Int,
                               completion: (List<String>?, Boolean?, Int?, String?, VolleyError?) -> Unit) {
        ApiClient.get("customers/$customerId/recommendItemIds?pageSize=$pageSize&pageNumber=$pageNumber", { response ->
            val base = BaseResponse.parseFrom(response)
            val responseBody = base.responseBody
            if (base.isSuccess && responseBody != null) {
                val jsonObject = response.getJSONObject("responseBody")
                val hasNextPage = jsonObject.getBoolean("hasNextPage")
                val pageNumber = jsonObject.getInt("pageNumber")
                val gson = Gson()
                val  itemsNo = gson.fromJson<List<String>>(
                    (responseBody as? JsonObject)?.get("items"),
                    object : TypeToken<List<String>>() {}.type
                )
                completion(itemsNo,hasNextPage, pageNumber,null,null)
            } else {
                completion(null,null, null, null,null)
            }
        }, {
            val base  = BaseResponse.parseFrom(it)
            completion(null, null, null,base.userMessage, it)
        })
    }

    /**
     * Completion has only three arguments, so a server-side failure and a request error both give
     * all nulls, with no message.
     */
    fun getBestSellersForCategory(pageSize: Int,
                                  customerId: String,
                                  categoryId: String,
                                  pageNumber: Int, completion: (List<String>?, Boolean?, Int?) -> Unit) {
        ApiClient.get("categories/$categoryId/popularItemIds?pageSize=$pageSize&customerId=$customerId&pageNumber=$pageNumber", { response ->
            val base = BaseResponse.parseFrom(response)
            val responseBody = base.responseBody

            if (base.isSuccess && responseBody != null) {
                val jsonObject = response.getJSONObject("responseBody")
                val hasNextPage = jsonObject.getBoolean("hasNextPage")
                val pageNumber = jsonObject.getInt("pageNumber")
                val gson = Gson()
                val  itemsNo = gson.fromJson<List<String>>(
                    (responseBody as? JsonObject)?.get("items"),
                    object : TypeToken<List<String>>() {}.type
                )
                completion(itemsNo, hasNextPage, pageNumber)
            } else {
                completion(null,null, null)
            }
        }, {
            completion(null,null, null)
        })
    }

    /**
     * Lists the print jobs waiting for this user. The body must be a JSON array.
     */
    fun getDocumentListToPrint(completion: (List<PrintJob>?, String?) -> Unit) {
        ApiClient.get("printJobs", { response ->
            val base  = BaseResponse.parseFrom(response)
            val responseBody = base.responseBody

            if (base.isSuccess && responseBody != null) {
                val formattedJson = responseBody.asJsonArray
                val printJobs: List<PrintJob>? = PrintJob .parseAsList(formattedJson)
                completion(printJobs,null)
            } else {
                completion(null,base.userMessage)
            }
        }, {
            val base  = BaseResponse.parseFrom(it)
            completion(null,base.userMessage)
        })
    }

    /**
     * Downloads the job's PDF bytes and has KotlinUtils.preparePdfFile handle them under path,
     * then calls updateDocument. The failure handler is empty, so after a failed download
     * updateDocument is not called and no callback runs.
     */
    fun getDocumentToPrint(id: String, path: String, type: Int) {
        val url = "printJobs/$path/pdf?type=$type"
        val headers: MutableMap<String, String?> = HashMap()
        headers["Cache-Control"] = "no-cache"
        headers["Content-Type"] = "application/pdf"
        ApiClient.getBytes(url, headers, { response ->
            KotlinUtils.preparePdfFile(response, path)
            updateDocument(id)
        }) {  }
    }

    /**
     * Sends a DELETE with an empty JSON body to the job's update endpoint. Both callbacks are
     * empty, so the result is never checked.
     */
    private fun updateDocument(printJobId: String) {
        ApiClient.delete("printJobs/$printJobId/update", JSONObject(), {

        }) {

        }
    }

    /**
     * Items from the customer's last order that are missing from the basket ids sent in the body.
     * Paging and parsing are as in getPopularProducts.
     */
    fun getMissedItemsFilterByBasket(itemIds: JSONObject, pageSize: Int, customerId: String, pageNumber: Int, completion: (List<String>?, Boolean?, Int?, String?, VolleyError?) -> Unit) {
        ApiClient.put("customers/$customerId/missingItemIdsFromLastOrder?pageSize=$pageSize&pageNumber=$pageNumber", itemIds, { response ->

            val base  = BaseResponse.parseFrom(response)
            val responseBody = base.responseBody

            if (base.isSuccess && responseBody != null) {
                val jsonObject = response.getJSONObject("responseBody")
                val hasNextPage = jsonObject.getBoolean("hasNextPage")
                val pageNumber = jsonObject.getInt("pageNumber")
                val gson = Gson()
                val itemsNo = gson.fromJson<List<String>>(
                    (responseBody as? JsonObject)?.get("items"),
                    object : TypeToken<List<String>>() {}.type
                )
                completion(itemsNo,hasNextPage, pageNumber,null,null)
            } else {
                completion(null,null, null,null, null)
            }

        }, {
            val base  = BaseResponse.parseFrom(it)
            completion(null, null, null,base.userMessage, it)
        })
    }

    /**
     * Fetches per-warehouse stock for one item. This Gson has no naming policy, so JSON keys must
     * match Warehouse's field names exactly.
     */
    fun getAvailableLots(itemId: String, completion: (List<Warehouse>?, String?) -> Unit) {
        ApiClient.get("items/$itemId/warehouseStatus", { response ->
            val base  = BaseResponse.parseFrom(response)
            val responseBody = base.responseBody

            if (base.isSuccess && responseBody != null) {
                val gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateSerializer()).create()
                val postedWarehouses = gson.fromJson<List<Warehouse>>(responseBody as JsonArray, object : TypeToken<List<Warehouse?>?>() {}.type)
                completion(postedWarehouses,null)
            } else {
                completion(null, base.userMessage)
            }
        }, {
            val base  = BaseResponse.parseFrom(it)
            completion(null, base.userMessage)
        })
    }

}
