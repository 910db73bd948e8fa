package com.aldatix.managers

import android.util.Log
import com.aldatix.EdafApplication
import com.aldatix.models.DBMaintenanceOperationStatus
import com.aldatix.models.Prices
import com.aldatix.models.SalesHeader
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import java.util.Date

/**
 * Database Maintenance manager class
 *
 * This class performs various db operation on a background thread
 * Once completed the function stores the processing status in DB
 *
 */
object DatabaseMaintenance {
    // maintenance operation types
    enum class MaintenanceOperation private constructor(private val value: Int) {
        DeleteOrphanPricesOperation(0),
        DeleteExpiredOrdersOperation(1);

        fun getValue(): Int {
            return value
        }
    }

    @JvmStatic
    fun deleteExpiredOrders(successCompletion: () -> Unit, failureCompletion: (String?) -> Unit) {
        val transactionRealm: Realm = getRealm()
        val maintenanceOpStatus: DBMaintenanceOperationStatus = DBMaintenanceOperationStatus()
        maintenanceOpStatus.operationId = MaintenanceOperation.DeleteExpiredOrdersOperation.getValue().toString()
        maintenanceOpStatus.startDate = System.currentTimeMillis()/1000

        // archived orders older than 31 days are expired
        val thirtyOnedays : Int = (24 * 31) * 3600
        val dateCriteria : Long  = maintenanceOpStatus.startDate - thirtyOnedays

        val expiredOrders : RealmResults<SalesHeader> = transactionRealm.where(SalesHeader::class.java)
            .lessThan("date",  toDate(dateCriteria * 1000))
            .equalTo("status", SalesHeader.Status.OrderArchived.getValue())
            .findAll()
        if (expiredOrders.size == 0) {
            maintenanceOpStatus.message = "Maintenance not required since expired order could not be found"
        } else {
            maintenanceOpStatus.totalObjectCount = expiredOrders.size
        }
        transactionRealm.executeTransactionAsync(
            { realm -> deleteExpiredOrdersTx(maintenanceOpStatus , realm) },
            successCompletion@ {
                completeExpiredOrders( transactionRealm , successCompletion )
            },
            failure@ {   error ->
                failExpiredOrders( failureCompletion , transactionRealm , error )
            }
        )
    }

    private fun deleteExpiredOrdersTx(maintenanceOpStatus: DBMaintenanceOperationStatus, realm: Realm) {
        // update DBMaintenanceOperationStatus as operation starts
        realm.copyToRealmOrUpdate(maintenanceOpStatus)

        val dbMaintenanceQuery: RealmQuery<DBMaintenanceOperationStatus> = realm.where(DBMaintenanceOperationStatus::class.java)
            .equalTo("operationId", MaintenanceOperation.DeleteExpiredOrdersOperation.getValue().toString())
        val status : DBMaintenanceOperationStatus? = dbMaintenanceQuery.findFirst()
        var deletedObjectCount : Int = 0

        val thirtyOnedays : Int = (24 * 31) * 3600
        val dateCriteria : Long  = status!!.startDate - thirtyOnedays

        val expiredOrders : RealmResults<SalesHeader> = realm.where(SalesHeader::class.java)
            .lessThan("date", Date(dateCriteria * 1000))
            .equalTo("status", SalesHeader.Status.OrderArchived.getValue())
            .findAll()
        for ( expiredOrder in expiredOrders) {
            val salesLines = expiredOrder.lines
            salesLines?.deleteAllFromRealm()
            expiredOrder.deleteFromRealm()
            val dbMaintenanceQuery2 : RealmQuery<DBMaintenanceOperationStatus> = realm.where(DBMaintenanceOperationStatus::class.java)
                .equalTo("operationId", MaintenanceOperation.DeleteExpiredOrdersOperation.getValue().toString())
            val status2 : DBMaintenanceOperationStatus? = dbMaintenanceQuery2.findFirst()
            status2?.remainingObjectCount = (status2?.totalObjectCount ?: 0) - (deletedObjectCount + 1)
            deletedObjectCount++
        }
    }

    private fun completeExpiredOrders(realm: Realm, successCompletion: () -> Unit ) {
        realm.beginTransaction()
        val dbMaintenanceQuery: RealmQuery<DBMaintenanceOperationStatus> = realm.where(DBMaintenanceOperationStatus::class.java)
            .equalTo("operationId", MaintenanceOperation.DeleteExpiredOrdersOperation.getValue().toString())
        val status : DBMaintenanceOperationStatus? = dbMaintenanceQuery.findFirst()
        status?.endDate = System.currentTimeMillis()/1000
        realm.commitTransaction()
        realm.close()
        // pass success callback
        successCompletion.invoke()
    }

    private fun failExpiredOrders(failureCompletion: (String?) -> Unit, realm: Realm, error : Throwable ) {
        failureCompletion.invoke( error.localizedMessage )
        Log.d("my_test", "1 " + error.localizedMessage)
        realm.beginTransaction()
        val dbMaintenanceQuery: RealmQuery<DBMaintenanceOperationStatus> = realm.where(DBMaintenanceOperationStatus::class.java)
            .equalTo("operationId", MaintenanceOperation.DeleteExpiredOrdersOperation.getValue().toString())
        val status : DBMaintenanceOperationStatus? = dbMaintenanceQuery.findFirst()
        status?.message = error.message
        realm.commitTransaction()
        realm.close()
    }

    @JvmStatic
    fun deleteOrphanPrices(successCompletion: () -> Unit ,
                           failureCompletion: (String?) -> Unit) {

        val transactionRealm: Realm = Realm.getDefaultInstance()
        val maintenanceStatus: DBMaintenanceOperationStatus = DBMaintenanceOperationStatus()
        maintenanceStatus.operationId = MaintenanceOperation.DeleteOrphanPricesOperation.getValue().toString()

        transactionRealm.executeTransactionAsync(
            { realm -> deleteOrphanPricesTx(maintenanceStatus, realm) },
            successCompletion@ {
                completeOrphanPrices( transactionRealm , successCompletion )
            },
            failure@ {   error ->
                failOrphanPrices( failureCompletion , transactionRealm , error )
            }
        )
    }

    private fun deleteOrphanPricesTx(maintenanceStatus: DBMaintenanceOperationStatus, realm: Realm) {
        // update DBMaintenanceOperationStatus as operation starts
        realm.copyToRealmOrUpdate(maintenanceStatus)
        var orphanPrices : RealmResults<Prices> = realm.where(Prices::class.java)
            .isEmpty("unitOfMeasuresPrices")
            .and()
            .isEmpty("unitOfMeasuresMinimumQtyPrices")
            .findAll()
        // load DBMaintenanceOperationStatus from realm
        val dbMaintenanceQuery: RealmQuery<DBMaintenanceOperationStatus> = realm.where(DBMaintenanceOperationStatus::class.java)
            .equalTo("operationId", MaintenanceOperation.DeleteOrphanPricesOperation.getValue().toString())
        val status : DBMaintenanceOperationStatus? = dbMaintenanceQuery.findFirst()
        status?.startDate = System.currentTimeMillis()/1000

        if (orphanPrices.size == 0) {
            status?.message = "Maintenance not required since orphan price could not be found"
        } else {
            status?.totalObjectCount = orphanPrices.size
        }
        // remove orphan prices
        orphanPrices.deleteAllFromRealm()
    }

    private fun completeOrphanPrices(realm: Realm, successCompletion: () -> Unit ) {
        realm.beginTransaction()
        val dbMaintenanceQuery: RealmQuery<DBMaintenanceOperationStatus> = realm.where(DBMaintenanceOperationStatus::class.java)
            .equalTo("operationId", MaintenanceOperation.DeleteOrphanPricesOperation.getValue().toString())
        val status : DBMaintenanceOperationStatus? = dbMaintenanceQuery.findFirst()
        status?.endDate = System.currentTimeMillis()/1000
        realm.commitTransaction()
        realm.close()
        // pass success callback
        successCompletion.invoke()
    }

    private fun failOrphanPrices(failureCompletion: (String?) -> Unit, realm: Realm, error : Throwable ) {
        failureCompletion.invoke( error.localizedMessage )
        Log.d("my_test", error.localizedMessage.toString())
        realm.beginTransaction()
        val dbMaintenanceQuery: RealmQuery<DBMaintenanceOperationStatus> = realm.where(DBMaintenanceOperationStatus::class.java)
            .equalTo("operationId", MaintenanceOperation.DeleteOrphanPricesOperation.getValue().toString())
        val status : DBMaintenanceOperationStatus? = dbMaintenanceQuery.findFirst()
        status?.message = error.message
        realm.commitTransaction()
        realm.close()
    }

    private fun toDate(dateTime: Long): Date {
        return Date(dateTime)
    }

    /**
     * Database object getter
     *
     * @return RealmDB
     */
    private fun getRealm(): Realm {
        return EdafApplication.getRealm()
    }

}
