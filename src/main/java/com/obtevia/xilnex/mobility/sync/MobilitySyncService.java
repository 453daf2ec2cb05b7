package com.obtevia.xilnex.mobility.sync;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import com.obtevia.xilnex.core.sync.SyncScope;
import com.obtevia.xilnex.core.sync.SyncService;
import com.obtevia.xilnex.core.sync.SyncTask;

import java.util.ArrayList;
import java.util.List;

import app.sync.AlternateUniqueItemSync;
import app.sync.BarcodeLookupSync;
import app.sync.BatchItemSync;
import app.sync.ItemChildSync;
import app.sync.ItemLocationPriceSync;
import app.sync.ItemSyncTask;
import app.sync.ItemVendorSyncTask;
import app.sync.PackageItemSyncTask;
import app.sync.ProductMatrixSyncTask;
import app.sync.PurchasePriceScheduleSyncTask;
import app.sync.ReorderPointSyncTask;
import app.sync.StockGlobalSync;
import app.sync.StockSync;
import app.sync.TaxCodeSync;
import app.sync.UniqueItemSync;
import app.sync.profile.ProfileItemSync;
import app.sync.profile.ProfileLocationSync;
import app.sync.profile.ProfileSync;
import tornevio.TorneVio;

/**
 * The app's sync service: runs the scopes it is started with (see app.sync2.SyncScopeFactory),
 * each through the sync task that belongs to its scope id, and comes back later for the scopes
 * that failed.
 */
public class MobilitySyncService extends SyncService {

    private static final String EXTRA_SCOPES = "extra.sc.ps";
    /** The flag SyncService.onStartCommand reads to reload the saved retry scopes. */
    private static final String EXTRA_RETRY = "flag.rs.rt.sc";
    /** Failed scopes are tried again this long after the service stopped. */
    private static final long RETRY_DELAY_MS = 15 * 60 * 1000L;

    /**
     * Queues the scopes; scopes already pending or running are not queued twice.
     */
    public static void start(Context context, ArrayList<SyncScope> scopes) {
        context.startService(new Intent(context, MobilitySyncService.class)
                .putParcelableArrayListExtra(EXTRA_SCOPES, scopes));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int retCode = super.onStartCommand(intent, flags, startId);
        if (intent != null) {
            ArrayList<SyncScope> scopes = intent.getParcelableArrayListExtra(EXTRA_SCOPES);
            if (scopes != null) {
                enqueueScopes(scopes);
            }
        }
        // A scope already running picks the queue up when it ends.
        if (getCurrentScope() == null) {
            executeNextScope();
        }
        return retCode;
    }

    /** Started only; nothing binds to it. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    protected List<SyncTask> createTasks(SyncScope scope) {
        List<SyncTask> tasks = new ArrayList<>();
        SyncTask task = createTask(scope);
        if (task != null) {
            tasks.add(task);
        }
        return tasks;
    }

    /** The task of a scope id, or null for a scope with nothing to run here. */
    private static SyncTask createTask(SyncScope scope) {
        String id = scope.getScopeId();
        if ("sync.scope.item".equalsIgnoreCase(id)) return new ItemSyncTask(scope);
        if ("sync.scope.uniqueItem".equalsIgnoreCase(id)) return new UniqueItemSync(scope);
        if ("sync.scope.alternateUniqueItem".equalsIgnoreCase(id)) return new AlternateUniqueItemSync(scope);
        if ("sync.scope.barcodeLookup".equalsIgnoreCase(id)) return new BarcodeLookupSync(scope);
        if ("sync.scope.matrixItem".equalsIgnoreCase(id)) return new ProductMatrixSyncTask(scope);
        if ("sync.scope.packageItem".equalsIgnoreCase(id)) return new PackageItemSyncTask(scope);
        if ("sync.scope.batchItem".equalsIgnoreCase(id)) return new BatchItemSync(scope);
        if ("sync.scope.stock.global".equalsIgnoreCase(id)) return new StockGlobalSync(scope);
        if ("sync.scope.stock".equalsIgnoreCase(id)) return new StockSync(scope);
        if ("sync.scope.itemVendor".equalsIgnoreCase(id)) return new ItemVendorSyncTask(scope);
        if ("sync.scope.purchase.price.schedule".equalsIgnoreCase(id)) return new PurchasePriceScheduleSyncTask(scope);
        if ("sync.scope.cell".equalsIgnoreCase(id)) return new TorneVio(scope);
        if ("item.graphBuilder".equalsIgnoreCase(id)) return new ItemChildSync(scope);
        if ("sync.scope.taxesCode".equalsIgnoreCase(id)) return new TaxCodeSync(scope);
        if ("sync.scope.itemLocationPrice".equalsIgnoreCase(id)) return new ItemLocationPriceSync(scope);
        if ("sync.scope.profile".equalsIgnoreCase(id)) return new ProfileSync(scope);
        if ("sync.scope.profileItem".equalsIgnoreCase(id)) return new ProfileItemSync(scope);
        if ("sync.scope.profileLocation".equalsIgnoreCase(id)) return new ProfileLocationSync(scope);
        if ("sync.scope.reorder.point".equalsIgnoreCase(id)) return new ReorderPointSyncTask(scope);
        return null;
    }

    /**
     * Starts the service again later with the retry flag, so the scopes saved by onDestroy are
     * queued once more.
     */
    @Override
    protected void scheduleRetry() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getService(this, 0,
                new Intent(this, MobilitySyncService.class).putExtra(EXTRA_RETRY, true), flags);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + RETRY_DELAY_MS, pendingIntent);
    }
}
