/*
 * Application entry point whose onCreate sets up process-wide services before any activity runs.
 * It publishes itself as the static instance, initialises Realm, upload and API settings, caches
 * the language and branch lists parsed from resources, starts analytics and loads translations.
 * The static helpers depend on that order: getPreferences builds its store on the instance, and
 * getRealm reads the stored realmUserId through it. A process lifecycle observer registered last
 * keeps the state field in step with whether the app is started or stopped.
 */
package com.aldatix;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.volley.VolleyLog;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.managers.ApiClient;
import com.aldatix.managers.TranslationManager;
import com.aldatix.models.ListData;
import com.aldatix.shared.utils.AppUtils;
import com.aldatix.shared.utils.RealmConfigHelper;
import com.aldatix.shared.utils.SingletonHolder;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;

import app.prefs.PrefsStore;

import io.realm.Realm;

import library.LibraryInitializer;

import androidx.multidex.MultiDex;

import java.util.ArrayList;
import java.util.Locale;

import javax.annotation.Nonnull;

import net.gotev.uploadservice.UploadService;

import org.json.JSONException;
import org.json.JSONObject;

public class EdafApplication extends Application implements LifecycleObserver {

    /**
     * Set in onCreate and null before that, so the static helpers that use it must not run
     * earlier.
     */
    public static EdafApplication instance;
    private Toast toast = null;


    public static synchronized EdafApplication getInstance() {
        return instance;
    }

    /**
     * Returns the default Realm when it points at a user realm file. Otherwise, or when opening
     * fails, it reinitialises the default configuration from the stored realmUserId and opens
     * that. It returns null when no user id has been stored, so callers must handle null and close
     * what they get.
     */
    public static Realm getRealm() {
        Realm r = null;
        try {
            r = Realm.getDefaultInstance();
            // The default realm is not a user realm: drop it and open the stored user's realm instead.
            if (r.getConfiguration().getRealmFileName().contentEquals("default.realm")) {
                try {
                    r.close();
                    Realm.deleteRealm(r.getConfiguration());
                } catch (Exception e) {
                }
                String realmUserId = getPreferences().getString("realmUserId", "");
                if (realmUserId.isEmpty()) {
                    return null;
                } else {
                    RealmConfigHelper.initRealm(realmUserId);
                    r = Realm.getDefaultInstance();
                }
            }
        } catch (Throwable e) {
            String realmUserId = getPreferences().getString("realmUserId", "");
            if (realmUserId.isEmpty()) {
                return null;
            } else {
                RealmConfigHelper.initRealm(realmUserId);
                r = Realm.getDefaultInstance();
            }
        }
        return r;
    }


    public static String getSelectedLanguage() {
        return getPreferences().getString("selectedLanguage", "");
    }


    /**
     * Falls back to "de" when no language is stored, whereas getSelectedLanguage falls back to an
     * empty string.
     */
    @Nonnull
    public static synchronized Locale getLocale() {
        return new Locale(getPreferences().getString("selectedLanguage", "de").toLowerCase());
    }

    public static void setSelectedLanguage(String selectedLanguage) {
        getPreferences().putString("selectedLanguage", selectedLanguage);
    }

    /**
     * Builds a new store object on every call, each over the "myShared" preferences of the
     * application instance.
     */
    public static PrefsStore getPreferences() {
        PrefsStore prefs = new PrefsStore(EdafApplication.getInstance(),
                "",
                "myShared");
        return prefs;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Installed right after the base context is attached, before onCreate runs and loads
        // classes from secondary dex files.
        MultiDex.install(this);
    }

    /**
     * Each string must be a JSON object with name and code keys. A string that fails to parse or
     * lacks a key is logged and skipped, so three inputs with one bad one give two entries.
     */
    ArrayList<ListData> parseListData(String[] list) {
        ArrayList<ListData> result = new ArrayList<ListData>();
        for (String l : list) {
            ListData listData = new ListData();
            try {
                JSONObject jsonObj = new JSONObject(l);
                listData.name = jsonObj.getString("name");
                listData.code = jsonObj.getString("code");
                result.add(listData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public Toast getToast() {
        return toast;
    }

    public void setToast(Toast toast) {
        this.toast = toast;
    }

    /**
     * Starts as PAUSED and is flipped by the two lifecycle callbacks below once onCreate has
     * registered the observer.
     */
    public AppState state = AppState.PAUSED;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LibraryInitializer.initialize(this);
        Realm.init(this);

        UploadService.NAMESPACE = "com.vendor.customer.StoreApp";
        // A JVM system property api.baseUrl, when present, overrides the API client's default base
        // URL.
        if (System.getProperty("api.baseUrl") != null) ApiClient.baseUrl = System.getProperty("api.baseUrl");
        // Signatures are saved as <folder><id>.png (AppUtils.getFolderPath), in the app's own files folder.
        getPreferences().putString("_FolderPath", getFilesDir() + "/");
        SingletonHolder.getOrCreate();

        String[] languages = getResources().getStringArray(R.array.languages);
        String[] branches = getResources().getStringArray(R.array.branches);

        AppUtils.listDataCacheA = parseListData(languages);
        AppUtils.listDataCacheB = parseListData(branches);

        VolleyLog.DEBUG = false;
        // Usage analytics (AnalyticsTracker, the user and properties AppUtils sets) go to App Center.
        AppCenter.start(this, getString(R.string.app_center_secret), Analytics.class);
        TranslationManager.getInstance().populateTranslations();
        // Registered last, so the ON_START and ON_STOP callbacks arrive only after the services
        // above are set up.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onEnterStarted() {
        state = AppState.RUNNING;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onEnterStopped() {
        state = AppState.PAUSED;
    }

    @Override
    public void onTerminate() {
        Log.d("Application", "onTerminate: ");
        // Each close attempt logs and swallows its error so that super.onTerminate still runs.
        try {
            Realm.getDefaultInstance().close();
        } catch (Throwable e) {
            Log.d("Application", "onTerminate: ", e);
        }

        try {
            Realm.getDefaultInstance().close();
        } catch (Throwable e) {
            Log.d("Application", "onTerminate: ", e);
        }
        super.onTerminate();
    }
}
