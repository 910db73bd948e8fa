/*
 * Keeps one process-wide map from translation key to display text and fills it in two layers:
 * built-in strings for the selected language, then rows stored in Realm. The first getInstance
 * call builds the single instance, whose init creates the map and writes the built-in table for
 * the language EdafApplication reports. populateFromRealm then overwrites entries with the Realm
 * column for that same language. The map lives in the companion, so translate, translateButton and
 * translateLayoutTitle read it without an instance, but each of them needs getInstance to have run
 * first, because the lateinit map is unset until then.
 */
package com.aldatix.managers

import android.widget.Button
import com.aldatix.EdafApplication
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.models.Translation
import io.realm.Realm

/**
 * The private constructor leaves getInstance as the only way to create an instance, and creating
 * one is what initializes and fills the shared map.
 */
class TranslationManager private constructor() {
    companion object TranslationManagerCompanion {

        /**
         * Shared by every caller. It is assigned only in the instance init, so reading or writing
         * it before getInstance has run throws UninitializedPropertyAccessException.
         */
        private lateinit var translationMap: MutableMap<String, String>
        /**
         * Set once by getInstance and read back on later calls.
         */
        private var instance: TranslationManager? = null

        // Overrides the built-in texts with the translations stored in Realm for the selected language
        @JvmStatic
        fun populateFromRealm(realm: Realm?){
            // A null Realm leaves the map exactly as it was, keeping the built-in texts.
            if (realm == null){
                return
            }

            // No filter is applied, so every stored Translation row is read and written into the
            // map.
            val translations = realm.where(Translation::class.java).findAll()

            // The language is read once per call, so all rows in this pass use the same column
            // even if the setting changes meanwhile.
            val language = EdafApplication.getSelectedLanguage()
            translations.forEach {
                // The language codes here must match the branches in populateTranslations. For any
                // other code the row's own keyName is stored, so translate returns the key
                // unchanged, just as it would for a missing entry.
                val translatedText = when (language) {
                    "FRA" -> it.fra
                    "ENG" -> it.eng
                    "DEU" -> it.deu
                    "TR" -> it.tr
                    "I" -> it.i
                    else -> {it.keyName}
                }
                // A row whose key already has a built-in text replaces it. Keys found only in the
                // built-in table keep their text. For example, with ENG a row for "Cancel"
                // overrides "Cancel" from populateTranslations. Because this writes to the
                // lateinit map, getInstance must have run first.
                translationMap[it.keyName] = translatedText
            }

        }

        /**
         * Maps a key to the text for the current language. A null key gives an empty string, a key
         * with no entry comes back as itself, and otherwise the stored text is returned.
         */
        @JvmStatic
        fun translate(keyName: String?): String {
            val translatedText: String
            // An empty string is returned rather than null, so callers can assign the result
            // straight to a view's text.
            if (keyName == null) {
                return ""
            }

            // A missing key is returned as it stands. For example, "UnknownKey" yields
            // "UnknownKey", while under FRA "Apply" goes on to yield "Appliquer".
            if (translationMap[keyName] == null){
                return keyName
            }

            // Reaching this point means the lookup above found a value, so the stored text is what
            // the method returns. Under ENG, for example, "Close" gives "Dismiss".
            translatedText = if (translationMap.containsKey(keyName)) {
                translationMap[keyName]!!
            } else {
                keyName
            }
            return translatedText
        }

        /**
         * Creates the single instance on first use. Building it also resets and refills the shared
         * map, so this call has to come before translate or populateFromRealm.
         */
        @JvmStatic
        fun getInstance() : TranslationManager{
            // The outer check skips the lock once the instance exists.
            if (instance == null){
                synchronized(TranslationManager::class.java){
                    // The second check runs inside the lock, so a thread that waited while another
                    // thread built the instance reuses that instance. It does not build a second
                    // one, which would reset the map again.
                    if (instance == null){
                        instance = TranslationManager()
                    }
                }
            }

            return instance!!
        }

        /**
         * The button's tag holds the key. The result replaces the button's text, so a tag that is
         * not in the map shows up as the tag's own string.
         */
        @JvmStatic
        fun translateButton(button: Button){
            val tag = button.tag.toString()
            button.text = translate(tag)
        }

        /**
         * The layout's title is used as the key and the result is written to its tvTitle text. The
         * title is read again on every call, so calling this twice gives the same result as
         * calling it once, provided title itself is not changed.
         */
        fun translateLayoutTitle(view: EdfSingleLineLayout){
            val key = view.title.toString()
            view.tvTitle.text = translate(key)
        }

    }

    /**
     * A new empty HashMap replaces any map already present, which drops entries loaded from Realm.
     * So populateFromRealm has to run after construction, not before.
     */
    init {
        translationMap = HashMap()
        // Runs after the map is assigned, so the built-in writes have a map to go into.
        populateTranslations()
    }

    /**
     * Writes the built-in texts for the selected language into the shared map. It does not clear
     * the map first, so calling it again later puts built-in texts back over Realm values for the
     * same keys, and keys that only Realm supplied are kept. An unrecognized language code writes
     * nothing, so on first construction the map stays empty and every lookup returns its key.
     */
    fun populateTranslations() {
        val language = EdafApplication.getSelectedLanguage()

        // The branches use the same codes as populateFromRealm: FRA, ENG, DEU, TR and I. Each
        // branch writes 54 entries, one per line.
        when(language){
                "FRA" -> {
                    // French table. Entries are plain map puts, so their order has no effect on
                    // lookups.
                    translationMap["Apply"] = "Appliquer"
                    translationMap["Cancel"] = "Annuler"
                    translationMap["ChangeBranch"] = "Changer de branche"
                    translationMap["ChangeLanguage"] = "Changer de langue"
                    translationMap["ChangePassword"] = "Changer le mot de passe"
                    translationMap["ChangePasswordInfo"] = "Votre mot de passe doit être changé. Veuillez saisir votre nouveau mot de passe dans les deux champs ci-dessous."
                    translationMap["CheckingForUpdates"] = "Vérification des mises à jour"
                    translationMap["Close"] = "Rejeter"
                    translationMap["EmailAddress"] = "Adresse eMail"
                    translationMap["Error"] = "Erreur"
                    translationMap["ForgotPassword"] = "Mot de passe oublié??"
                    translationMap["GeneralError"] = "An Error Occurred Please Try Again Later"
                    translationMap["GettingCampaigns"] = "Getting Campaigns"
                    translationMap["GettingCategories"] = "Catégories de chargement"
                    translationMap["GettingCustomers"] = "Customers loading"
                    translationMap["GettingInventory"] = "Getting Inventory"
                    translationMap["GettingItemCrossReferences"] = "Getting item Cross References"
                    translationMap["GettingItemDepositReferences"] = "Obtenir des dépôts d objets"
                    translationMap["GettingItems"] = "Getting items"
                    translationMap["GettingLastPrices"] = "Getting Last Prices"
                    translationMap["GettingOpenInvoices"] = "Getting open Invoices"
                    translationMap["GettingPreOrderCampaigns"] = "Obtenir des campagnes de précommande"
                    translationMap["GettingTranslations"] = "Chargement des traductions"
                    translationMap["GettingUserLikedItems"] = "Obtenir des articles aimés"
                    translationMap["GettingUsersWithoutAccount"] = "Obtenir des utilisateurs."
                    translationMap["Location"] = "Location"
                    translationMap["Login"] = "Login"
                    // translate returns the template with %s still in it. The caller has to fill
                    // the placeholder with a string, for example through String.format.
                    translationMap["LoginToLocationWithYourAccount"] = "Connectez-vous à %s avec votre compte"
                    translationMap["LoginToYourAccount"] = "Connectez-vous à votre compte"
                    translationMap["Logout"] = "Déconnexion"
                    translationMap["NewPasswordsDoesNotMatch"] = "New passwords does not match"
                    translationMap["NotConnectedToInternetError"] = "Not Connected to internet"
                    translationMap["OK"] = "Bien"
                    translationMap["OrderSent"] = "Your order has been sent"
                    translationMap["Password"] = "Mot de passe"
                    translationMap["PasswordAgain"] = "Mot de passe (Encore)"
                    translationMap["PasswordCannotBeEmpty"] = "Password cannot be empty"
                    translationMap["PasswordNew"] = "Mot de passe (Nouveau)"
                    translationMap["PasswordOld"] = "Mot de passe (Courant)"
                    translationMap["PleaseChooseABranch"] = "Veuillez sélectionner une succursale"
                    translationMap["PleaseEnterVerificationCode"] = "Veuillez saisir le code de vérification"
                    translationMap["RememberUserNameAndPass"] = "Se souvenir de moi"
                    translationMap["Resend"] = "renvoyer"
                    // %d expects an integer argument. If the caller passes a non-integer to
                    // String.format, an IllegalFormatConversionException is thrown.
                    translationMap["SearchInXCustomers"] = "Rechercher dans %d clients"
                    translationMap["SessionEndedPleaseLogin"] = "Votre session a expiré, connectez-vous à nouveau."
                    translationMap["Username"] = "Nom d'utilisateur"
                    translationMap["UserNameCannotBeEmpty"] = "Username cannot be empty"
                    translationMap["VerifyYourAccount"] = "Vérifiez votre compte"
                    translationMap["Verify"] = "Vérifier"
                    translationMap["VerificationCode"] = "Le code de vérification"
                    translationMap["Welcome"] = "Bienvenue"

                    // The password-reset keys come after a blank line in every branch, so they are
                    // easy to find when a key is added across all languages.
                    translationMap["ResetPassword"] = "Reset Password"
                    translationMap["ResetPasswordInfo"] = "Enter your username to reset your password"
                    translationMap["SendResetCode"] = "Send Code"
                }
                "ENG" -> {
                    // English table. A Realm column for ENG can still override any of these texts
                    // after construction.
                    translationMap["Apply"] = "Apply"
                    translationMap["Cancel"] = "Cancel"
                    translationMap["ChangeBranch"] = "Choose Branch"
                    translationMap["ChangeLanguage"] = "Language settings"
                    translationMap["ChangePassword"] = "Change Password"
                    translationMap["ChangePasswordInfo"] = "Your password needs to be changed. Please assign a new password."
                    translationMap["CheckingForUpdates"] = "Checking For Updates"
                    translationMap["Close"] = "Dismiss"
                    translationMap["EmailAddress"] = "Email Address"
                    translationMap["Error"] = "Error"
                    translationMap["ForgotPassword"] = "Forgot Password"
                    translationMap["GeneralError"] = "An error cccurred. Please try again later."
                    translationMap["GettingCampaigns"] = "Loading Campaigns"
                    translationMap["GettingCategories"] = "Loading Categories"
                    translationMap["GettingCustomers"] = "Loading Customers"
                    translationMap["GettingInventory"] = "Loading Inventory"
                    translationMap["GettingItemCrossReferences"] = "Loading Item Cross References"
                    translationMap["GettingItemDepositReferences"] = "Loading Item Deposit References"
                    translationMap["GettingItems"] = "Loading Items"
                    translationMap["GettingLastPrices"] = "Loading Last Prices"
                    translationMap["GettingOpenInvoices"] = "Loading Open Invoices"
                    translationMap["GettingPreOrderCampaigns"] = "Loading Pre Order Campaigns"
                    translationMap["GettingTranslations"] = "Loading Translations"
                    translationMap["GettingUserLikedItems"] = "Loading Liked Items"
                    translationMap["GettingUsersWithoutAccount"] = "Loading Users"
                    translationMap["Location"] = "Location"
                    translationMap["Login"] = "Login"
                    // The %s placeholder sits in a different position in each language, so callers
                    // must format the translated template and not build the sentence themselves.
                    translationMap["LoginToLocationWithYourAccount"] = "Login to %s with your account"
                    translationMap["LoginToYourAccount"] = "Login to your account"
                    translationMap["Logout"] = "Logout"
                    translationMap["NewPasswordsDoesNotMatch"] = "New passwords do not match"
                    translationMap["NotConnectedToInternetError"] = "No network connection"
                    translationMap["OK"] = "OK"
                    translationMap["OrderSent"] = "Your order has been sent"
                    translationMap["Password"] = "Password"
                    translationMap["PasswordAgain"] = "Password (Again)"
                    translationMap["PasswordCannotBeEmpty"] = "Password cannot be empty"
                    translationMap["PasswordNew"] = "Password (New)"
                    translationMap["PasswordOld"] = "Password (Current)"
                    translationMap["PleaseChooseABranch"] = "Please select a branch"
                    translationMap["PleaseEnterVerificationCode"] = "Please enter your verification code."
                    translationMap["RememberUserNameAndPass"] = "Remember me"
                    translationMap["Resend"] = "Resend"
                    // The count placeholder appears mid-sentence here, but its position varies by
                    // language, as the TR entry shows.
                    translationMap["SearchInXCustomers"] = "Search in %d Customers"
                    translationMap["SessionEndedPleaseLogin"] = "Your session has expired, please login again."
                    translationMap["Username"] = "Username"
                    translationMap["UserNameCannotBeEmpty"] = "Username cannot be empty"
                    translationMap["VerifyYourAccount"] = "Verify Your Account"
                    translationMap["Verify"] = "Verify"
                    translationMap["VerificationCode"] = "Verification Code"
                    translationMap["Welcome"] = "Welcome"

                    // Here too the reset keys follow a blank line. A new key added only to one
                    // branch would show its bare key name in the other languages.
                    translationMap["ResetPassword"] = "Reset Password"
                    translationMap["ResetPasswordInfo"] = "Enter your username to reset the password"
                    translationMap["SendResetCode"] = "Send Code"
                }
                "DEU" -> {
                    // German table.
                    translationMap["Apply"] = "Anwenden"
                    translationMap["Cancel"] = "Abbrechen"
                    translationMap["ChangeBranch"] = "Niederlassung auswählen"
                    translationMap["ChangeLanguage"] = "Spracheinstellungen"
                    translationMap["ChangePassword"] = "Passwort ändern"
                    translationMap["ChangePasswordInfo"] = "Ihr Passwort muss geändert werden. Bitte vergeben Sie ein neues Passwort."
                    translationMap["CheckingForUpdates"] = "Nach Updates suchen"
                    translationMap["Close"] = "Schließen"
                    translationMap["EmailAddress"] = "Email-Adresse"
                    translationMap["Error"] = "Fehler"
                    translationMap["ForgotPassword"] = "Passwort vergessen?"
                    translationMap["GeneralError"] ="Ein Fehler ist \u00a0aufgetreten, bitte versuchen Sie es später noch einmal"
                    translationMap["GettingCampaigns"] ="Angebote werden geladen"
                    translationMap["GettingCategories"] = "Kategorien werden geladen"
                    translationMap["GettingCustomers"] = "Kundendaten werden geladen"
                    translationMap["GettingInventory"] = "Lagerbestand werden geladen"
                    translationMap["GettingItemCrossReferences"] = "Strichcodes werden geladen"
                    translationMap["GettingItemDepositReferences"] = "Einzahlungen werden geladen"
                    translationMap["GettingItems"] = "Artikelinformationen werden geladen"
                    translationMap["GettingLastPrices"] = "Letzte Preise werden geladen"
                    translationMap["GettingOpenInvoices"] = "Offene Postendaten werden geladen"
                    translationMap["GettingPreOrderCampaigns"] = "Vorbestellungsangebote werden geladen"
                    translationMap["GettingTranslations"] = "Übersetzungen werden geladen"
                    translationMap["GettingUserLikedItems"] = "Favorisierte Artikel werden geladen"
                    translationMap["GettingUsersWithoutAccount"] = "Benutzer werden geladen"
                    translationMap["Location"] = "Ort"
                    translationMap["Login"] = "Anmelden"
                    // The German word order places %s before the verb, which is why the
                    // placeholder is kept inside the template.
                    translationMap["LoginToLocationWithYourAccount"] = "Melden Sie sich mit Ihrem Konto bei %s an"
                    translationMap["LoginToYourAccount"] = "Melden Sie sich mit Ihrem Konto an"
                    translationMap["Logout"] = "Abmelden"
                    translationMap["NewPasswordsDoesNotMatch"] = "Neue Passwörter müssen übereinstimmen"
                    translationMap["NotConnectedToInternetError"] = "Keine Internetverbindung"
                    translationMap["OK"] = "OK"
                    translationMap["OrderSent"] = "Ihr Auftrag wurder erfolgreich gesendet"
                    translationMap["Password"] = "Passwort"
                    translationMap["PasswordAgain"] = "Passwort (Wiederholen)"
                    translationMap["PasswordCannotBeEmpty"] = "Bitte geben Sie Ihr Passwort ein"
                    translationMap["PasswordNew"] = "Passwort (Neu)"
                    translationMap["PasswordOld"] = "Passwort (Aktuell)"
                    translationMap["PleaseChooseABranch"] = "Eine Niederlassung auswählen"
                    translationMap["PleaseEnterVerificationCode"] = "Bitte geben Sie den Bestätigungscode ein"
                    translationMap["RememberUserNameAndPass"] = "Angemeldet bleiben"
                    translationMap["Resend"] = "Erneut senden"
                    // The same %d contract applies: one integer argument when formatting.
                    translationMap["SearchInXCustomers"] = "Suche in %d Kunden"
                    translationMap["SessionEndedPleaseLogin"] = "Ihre Sitzung ist abgelaufen, bitte melden Sie sich erneut an."
                    translationMap["Username"] = "Benutzername"
                    translationMap["UserNameCannotBeEmpty"] = "Bitte geben Sie Ihren Benutzernamen ein"
                    translationMap["VerifyYourAccount"] = "Verifizieren Sie Ihr Konto"
                    translationMap["Verify"] = "bestätigen"
                    translationMap["VerificationCode"] = "Bestätigungscode"
                    translationMap["Welcome"] = "Willkommen"

                    // The reset keys are given German texts here, so under DEU these three lookups
                    // do not fall back to the key.
                    translationMap["ResetPassword"] = "Passwort zurücksetzen"
                    translationMap["ResetPasswordInfo"] = "Geben Sie Ihren Benutzernamen ein, um das Passwort zurückzusetzen"
                    translationMap["SendResetCode"] = "Rücksetzcode anfordern"
                }
                "TR" -> {
                    // Turkish table.
                    translationMap["Apply"] = "Uygula"
                    translationMap["Cancel"] = "Vazgeç"
                    translationMap["ChangeBranch"] = "Şube Değiştir"
                    translationMap["ChangeLanguage"] = "Dili Değiştir"
                    translationMap["ChangePassword"] = "Şifre Değiştir"
                    translationMap["ChangePasswordInfo"] = "Şifrenizin degiştirilmesi gerekiyor. Lütfen yeni şifrenizi aşağıdaki iki alana girin."
                    translationMap["CheckingForUpdates"] = "Güncellemeler kontrol ediliyor."
                    translationMap["Close"] = "Kapat"
                    translationMap["EmailAddress"] = "E-posta adresi"
                    translationMap["Error"] = "Hata"
                    translationMap["ForgotPassword"] = "Şifremi unuttum"
                    translationMap["GeneralError"] ="Bir hata oluştu lütfen daha sonra tekrar deneyiniz"
                    translationMap["GettingCampaigns"] ="Kampanya bilgileri alınıyor"
                    translationMap["GettingCategories"] = "Kategori bilgileri alınıyor"
                    translationMap["GettingCustomers"] = "Müşteri bilgileri alınıyor"
                    translationMap["GettingInventory"] = "Stok bilgileri alınıyor"
                    translationMap["GettingItemCrossReferences"] = "Barkod bilgileri alınıyor"
                    translationMap["GettingItemDepositReferences"] = "Depozito bilgileri alınıyor"
                    translationMap["GettingItems"] = "Ürün bilgileri alınıyor"
                    translationMap["GettingLastPrices"] = "Son fiyat bilgileri alınıyor"
                    translationMap["GettingOpenInvoices"] = "Açık hesap bilgileri alınıyor"
                    translationMap["GettingPreOrderCampaigns"] = "Ön sipariş kampanya bilgileri alınıyor"
                    translationMap["GettingTranslations"] = "Çeviri bilgileri alınıyor"
                    translationMap["GettingUserLikedItems"] = "Beğenilen ürün bilgileri alınıyor"
                    translationMap["GettingUsersWithoutAccount"] = "Kullanıcı bilgileri alınıyor"
                    translationMap["Location"] = "Lokasyon"
                    translationMap["Login"] = "Giriş"
                    // The %s placeholder is mid-sentence, followed by a suffix, so the inserted
                    // value joins directly to the Turkish text around it.
                    translationMap["LoginToLocationWithYourAccount"] = "Hesabınızla %s şubesinde oturum açın"
                    translationMap["LoginToYourAccount"] = "Hesabınıza giriş yapın"
                    translationMap["Logout"] = "Çıkış"
                    translationMap["NewPasswordsDoesNotMatch"] = "Yeni şifreler birbiriyle eşleşmiyor."
                    translationMap["NotConnectedToInternetError"] = "İnternet bağlantısı yok"
                    translationMap["OK"] = "Tamam"
                    translationMap["OrderSent"] = "Şiparişiniz gönderildi"
                    translationMap["Password"] = "Şifre"
                    translationMap["PasswordAgain"] = "Şifre (Tekrar)"
                    translationMap["PasswordCannotBeEmpty"] = "Şifre boş olamaz"
                    translationMap["PasswordNew"] = "Şifre (Yeni)"
                    translationMap["PasswordOld"] = "Şifre (Şu anki)"
                    // These two keys are written in the opposite order from the other branches.
                    // The map does not depend on order, so the lookups are the same.
                    translationMap["PleaseEnterVerificationCode"] = "Lütfen doğrulama kodunu giriniz"
                    translationMap["PleaseChooseABranch"] = "Bir şube seçiniz"
                    translationMap["RememberUserNameAndPass"] = "Kullanıcı adı ve şifremi hatırla"
                    translationMap["Resend"] = "Tekrar Gönder"
                    // The placeholder comes first in this template. Formatting with one integer,
                    // such as 12, gives a string that starts with "12".
                    translationMap["SearchInXCustomers"] = "%d Müşteri içerisinde arayın"
                    translationMap["SessionEndedPleaseLogin"] = "Oturumunuz sona ermistir, lütfen tekrar giriş yapınız."
                    translationMap["Username"] = "Kullanıcı adı"
                    translationMap["UserNameCannotBeEmpty"] = "Kullanıcı adı boş olamaz"
                    translationMap["VerifyYourAccount"] = "Hesabınızı Doğrulayın"
                    translationMap["Verify"] = "Doğrula"
                    translationMap["VerificationCode"] = "Doğrulama Kodu"
                    translationMap["Welcome"] = "Hoşgeldiniz"

                    // The Turkish reset texts complete the same 54 keys as the other branches.
                    translationMap["ResetPassword"] = "Şifre Sıfırla"
                    translationMap["ResetPasswordInfo"] = "Şifrenizi sıfırlamak için kullanıcı adınızı giriniz"
                    translationMap["SendResetCode"] = "Kodu Gönder"
                }
            "I" -> {
                // Italian table. It is selected by the single-letter code "I", which the language
                // switch compares by exact string equality.
                translationMap["Apply"] = "Salva"
                translationMap["Cancel"] = "Cancella"
                translationMap["ChangeBranch"] = "Cambia ramo"
                translationMap["ChangeLanguage"] = "Cambia lingua"
                translationMap["ChangePassword"] = "impostare la password"
                translationMap["ChangePasswordInfo"] = "You password needs to be changed. Please enter your new password to two fields below."
                translationMap["CheckingForUpdates"] = "Verifica aggiornamenti."
                translationMap["Close"] = "vicina"
                translationMap["EmailAddress"] = "Indirizzo email"
                translationMap["Error"] = "Errore"
                translationMap["ForgotPassword"] = "Password dimenticata?"
                translationMap["GeneralError"] ="Si è verificato un errore, riprova più tardi"
                translationMap["GettingCampaigns"] ="Ottenere campagne"
                translationMap["GettingCategories"] = "Categorie di caricamento."
                translationMap["GettingCustomers"] = "I clienti di carico"
                translationMap["GettingInventory"] = "Getting Inventory"
                translationMap["GettingItemCrossReferences"] = "Ottenere informazioni sul prodotto"
                translationMap["GettingItemDepositReferences"] = "Ottenere depositi di oggetti"
                translationMap["GettingItems"] = "Ottenere i prodotti"
                translationMap["GettingLastPrices"] = "Getting Last Prices"
                translationMap["GettingOpenInvoices"] = "Ottenere fatture aperte"
                translationMap["GettingPreOrderCampaigns"] = "Ottenere campagne di preordine"
                translationMap["GettingTranslations"] = "Caricamento di traduzioni."
                translationMap["GettingUserLikedItems"] = "Obteniendo artículos que le gustan"
                translationMap["GettingUsersWithoutAccount"] = "Ottenere utenti'"
                translationMap["Location"] = "Posizione"
                translationMap["Login"] = "Login"
                // The %s placeholder is filled the same way as in the other languages.
                translationMap["LoginToLocationWithYourAccount"] = "Accedi a %s con il tuo account"
                translationMap["LoginToYourAccount"] = "Accedi al tuo account"
                translationMap["Logout"] = "nuovo"
                translationMap["NewPasswordsDoesNotMatch"] = "La nuova password non corrisponde"
                translationMap["NotConnectedToInternetError"] = "Nessuna connessione ad internet"
                translationMap["OK"] = "OK"
                translationMap["OrderSent"] = "Il tuo ordine è stato inviato"
                translationMap["Password"] = "Password"
                translationMap["PasswordAgain"] = "Conferma nuova password"
                translationMap["PasswordCannotBeEmpty"] = "Password obbligatoria"
                translationMap["PasswordNew"] = "Nuova password"
                translationMap["PasswordOld"] = "Password corrente"
                translationMap["PleaseChooseABranch"] = "Seleziona una filiale"
                translationMap["PleaseEnterVerificationCode"] = "Inserisci il codice di verifica"
                translationMap["RememberUserNameAndPass"] = "Ricorda nome utente e password"
                translationMap["Resend"] = "inviare di nuovo"
                // The %d placeholder is formatted the same way as in the other languages.
                translationMap["SearchInXCustomers"] = "Cerca in %d clienti"
                translationMap["SessionEndedPleaseLogin"] = "La tua sessione è scaduta, ti preghiamo di accedere nuovamente."
                translationMap["Username"] = "Usuario"
                translationMap["UserNameCannotBeEmpty"] = "Nome utente obbligatorio"
                translationMap["VerifyYourAccount"] = "Verifica il tuo account"
                translationMap["Verify"] = "Verificare"
                translationMap["VerificationCode"] = "Codice di verifica"
                translationMap["Welcome"] = "benvenuta"

                // These three texts are the same strings as in other branches. Translating them
                // gives that text, not the key, because an entry exists.
                translationMap["ResetPassword"] = "Reset Password"
                translationMap["ResetPasswordInfo"] = "Enter your username to reset your password"
                translationMap["SendResetCode"] = "Send Code"
            }
        }

    }

}
