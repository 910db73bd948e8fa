/*
 * Maps the platform's Build.BRAND and Build.MODEL strings onto a small fixed set of canonical
 * vendor names and model codes, with "Others" as the fallback for both. vendor is recomputed on
 * every read. modelCode reads vendor first, so a model code is recognised only under a vendor it
 * is listed for.
 */
package app.device

import android.os.Build

object DeviceInfo {
    @JvmStatic
    val vendor: String
        get() {
            val buildBrand = Build.BRAND
            // The test is case-insensitive but exact. A brand that differs from a listed name only
            // in letter case maps to that name's canonical spelling, while any extra characters
            // send it to "Others".
            val deviceBrand = if (buildBrand.toLowerCase() == "Honeywell".toLowerCase()) {
                "Honeywell"
            } else if (buildBrand.toLowerCase() == "CipherLab".toLowerCase()) {
                "CipherLab"
            } else if (buildBrand.toLowerCase() == "Intermec".toLowerCase()) {
                "Intermec"
            } else if (buildBrand.toLowerCase() == "Zebra".toLowerCase()) {
                "Zebra"
            } else if (buildBrand.toLowerCase() == "Newland".toLowerCase()) {
                "Newland"
            } else {
                "Others"
            }
            return deviceBrand
        }

    @JvmStatic
    val modelCode: String
        get() {
            val buildModel = Build.MODEL
            // Model matching is a case-insensitive substring test. A model string with a listed
            // code anywhere inside it, in any case, returns the bare upper-case code.
            if (vendor == "Intermec") {
                if (buildModel.toLowerCase().contains("CN51".toLowerCase())) {
                    return "CN51"
                }
            }

            if (vendor == "Honeywell") {
                if (buildModel.toLowerCase().contains("CN51".toLowerCase())) {
                    return "CN51"
                } else if (buildModel.toLowerCase().contains("CT60".toLowerCase())) {
                    return "CT60"
                }
            }

            if (vendor == "CipherLab") {
                if (buildModel.toLowerCase().contains("RK25".toLowerCase())) {
                    return "RK25"
                }
            }

            if (vendor == "Zebra") {
                if (buildModel.toLowerCase().contains("TC70".toLowerCase())) {
                    return "TC70"
                }
            }

            if (vendor == "Newland") {
                if (buildModel.toLowerCase().contains("MT90".toLowerCase())) {
                    return "MT90"
                }
            }

            // Reached for unrecognised vendors, and for known vendors whose model contains none of
            // their listed codes.
            return "Others"
        }

}
