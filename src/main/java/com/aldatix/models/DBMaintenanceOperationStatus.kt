/*
 * Realm record for one maintenance operation, keyed by operationId, with start and end times, a
 * message, and total and remaining object counts.
 */
package com.aldatix.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DBMaintenanceOperationStatus : RealmObject {
    @PrimaryKey
    var operationId: String? = ""
    var startDate: Long = 0
    var endDate: Long = 0
    var message: String? = ""
    var totalObjectCount: Int = 0
    var remainingObjectCount: Int = 0

    /**
     * Realm needs a no-argument constructor to create managed instances.
     */
    constructor() : super()

    /**
     * Sets every field at once for records built in code.
     */
    constructor(
        operationId: String,
        startDate: Long,
        endDate: Long,
        message: String,
        totalObjectCount: Int,
        remainingObjectCount: Int
    ) : super() {
        this.operationId = operationId
        this.startDate = startDate
        this.endDate = endDate
        this.message = message
        this.totalObjectCount = totalObjectCount
        this.remainingObjectCount = remainingObjectCount
    }
}
