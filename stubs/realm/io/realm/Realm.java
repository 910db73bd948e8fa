/*
 * Stand-in for Realm Java 10's io.realm.Realm. Realm's own classes are backed by its native core,
 * which is built for Android devices only and does not load on a JVM, so the app runs on this small
 * in-memory replacement (stubs/realm), which offers only the members the app calls and does their
 * work: objects kept per configuration name for the life of the process (RealmStore), primary keys,
 * links and lists, queries evaluated on the models' fields, write transactions (cancel puts the
 * objects back), asynchronous transactions whose callbacks come on the caller's Looper, JSON import.
 * The objects held are the app's own instances (managed = held).
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    private static File directory;
    private static RealmConfiguration defaultConfiguration;
    /** The open instances of this thread, by file name (Realm hands out one per thread). */
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);

    private final RealmConfiguration configuration;
    final RealmStore store;
    private int references;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    static File directory() {
        return directory;
    }

    /** Readies Realm and sets the default configuration ("default.realm"). */
    public static synchronized void init(Context context) {
        if (directory == null) {
            directory = context.getFilesDir();
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /** The thread's instance for the configuration; each call must be matched by a close(). */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = INSTANCES.get();
        Realm realm = open.get(configuration.getRealmFileName());
        if (realm == null) {
            RealmStore store = RealmStore.open(configuration);
            realm = new Realm(configuration, store);
            open.put(configuration.getRealmFileName(), realm);
            synchronized (store) {
                store.openInstances++;
            }
        }
        realm.references++;
        return realm;
    }

    /** The open instance of this thread for a file name. */
    static Realm openInstance(String fileName) {
        Realm realm = INSTANCES.get().get(fileName);
        if (realm == null) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        return realm;
    }

    /** Drops everything stored under the configuration; refused while a Realm on it is open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public void close() {
        checkOpen();
        if (--references == 0) {
            if (store.inWrite()) {
                store.cancelWrite();
            }
            INSTANCES.get().remove(configuration.getRealmFileName());
            synchronized (store) {
                store.openInstances--;
            }
        }
    }

    private void checkOpen() {
        if (references <= 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Transactions

    public void beginTransaction() {
        checkOpen();
        store.beginWrite();
    }

    public void commitTransaction() {
        checkOpen();
        store.commitWrite();
    }

    /** Ends the write transaction and puts back every object as it was at its start. */
    public void cancelTransaction() {
        checkOpen();
        store.cancelWrite();
    }

    public boolean isInTransaction() {
        checkOpen();
        return store.inWrite();
    }

    /** Runs the transaction in a write transaction; if it throws, the changes are cancelled. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if (!configuration.isAllowWritesOnUiThread() && Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled. It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs the transaction later, on the calling thread's Looper (after what that thread is doing
     * now, so it never nests in a transaction the caller holds), on an instance of its own, then
     * calls onSuccess or onError there.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                 final Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Looper looper = Looper.myLooper();
        if (looper == null && (onSuccess != null || onError != null)) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper. Async transaction with callback can only be used from a thread with a Looper.");
        }
        final boolean[] cancelled = {false};
        Runnable work = () -> {
            if (cancelled[0]) {
                return;
            }
            Realm realm = Realm.getInstance(configuration);
            Throwable error = null;
            try {
                realm.beginTransaction();
                try {
                    transaction.execute(realm);
                    if (realm.isInTransaction()) {
                        realm.commitTransaction();
                    }
                } catch (Throwable e) {
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    error = e;
                }
            } finally {
                realm.close();
            }
            if (error == null) {
                if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            } else if (onError != null) {
                onError.onError(error);
            } else {
                Log.e("REALM_JAVA", "Async transaction failed", error);
            }
        };
        if (looper == null) {
            work.run();
        } else {
            new Handler(looper).post(work);
        }
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }

            @Override
            public boolean isCancelled() {
                return cancelled[0];
            }
        };
    }

    /** Work done in a write transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Queries and objects

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz, () -> store.rows(clazz));
    }

    /** A deep unmanaged copy of a held object, which stays usable once this instance is closed. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        return (E) RealmStore.Model.copy(object, new IdentityHashMap<>());
    }

    /** Stores the object and what it links to; one with a primary key already held is refused. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkObject(object);
        return store.copyOrUpdate(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> held = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkObject(object);
            held.add(store.copyOrUpdate(object, false, done));
        }
        return held;
    }

    /** Stores the object, or updates the held one with the same primary key from it. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkObject(object);
        checkHasPrimaryKey(object.getClass());
        return store.copyOrUpdate(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(RealmModel object) {
        checkObject(object);
        store.copyOrUpdate(object, true, new IdentityHashMap<>());
    }

    /** Creates an object for each JSON object (keys are the model's field names). */
    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, JSONArray json) {
        checkOpen();
        new RealmJson(store, false).all(clazz, json);
    }

    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, String json) {
        createAllFromJson(clazz, array(json));
    }

    /** As createAllFromJson, but an object whose primary key is held gets only the keys present. */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) {
        checkOpen();
        checkHasPrimaryKey(clazz);
        new RealmJson(store, true).all(clazz, json);
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        createOrUpdateAllFromJson(clazz, array(json));
    }

    /** As createObjectFromJson, but an object (or child object) whose primary key is held is updated. */
    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, JSONObject json) {
        checkOpen();
        checkHasPrimaryKey(clazz);
        return new RealmJson(store, true).object(clazz, json);
    }

    private static JSONArray array(String json) {
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Could not create JSON array from string", e);
        }
    }

    /** Deletes every object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.deleteAll(clazz);
    }

    private void checkObject(RealmModel object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmStore.Model.of(clazz).key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }
}
