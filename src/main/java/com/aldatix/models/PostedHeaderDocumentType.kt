package com.aldatix.models

/**
 * Whether a posted header was loaded as an order or as an invoice.
 */
enum class PostedHeaderDocumentType {
    TypeOrder, TypeInvoice
}
