/*
 * Runs a started Android service that uploads queued Azure storage requests one at a time while in
 * the foreground, and reports the outcome through notifications. onStartCommand reads a single
 * request or an array of retry requests from the intent and appends them to pendingRequests.
 * processQueue hands the next request to an UploadTask only when currentRequest is null. The
 * task's completion callback records failures and errors, then calls processQueue again. Once the
 * queue drains, one success or failure summary is shown and the service stops itself.
 */
package com.obtevia.azure.storage;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ids2.DrawableIds;
import app.ids2.StringIds;
import com.microsoft.azure.storage.StorageException;
import azure.upload.AzureUploadRequest;
import azure.upload.UploadContainer;

public class AzureStorageUploadService extends Service {

    /**
     * Appended to by queueRequest and consumed from the front by processQueue, so requests start
     * in arrival order.
     */
    private List<AzureUploadRequest> pendingRequests = new ArrayList<>();
    /**
     * Holds requests that UploadTask returned with items still in them; their item total drives
     * the failure summary.
     */
    private ArrayList<AzureUploadRequest> failedRequests = new ArrayList<>();
    /**
     * Holds the errors from every finished task in this service instance; it is created in
     * onCreate and only ever appended to.
     */
    private List<Throwable> errors;
    /**
     * Non-null while an UploadTask runs; processQueue starts a new upload only when it is null,
     * which keeps uploads sequential.
     */
    private AzureUploadRequest currentRequest = null;

    /**
     * The show methods call this before each notify because from API 26 a notification needs an
     * existing channel; creating a channel whose id already exists does not duplicate it.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel(NotificationManager notificationManager) {
        String description = getString(StringIds.TITLE_RES_ID);       // use string resource

        int importance = NotificationManager.IMPORTANCE_LOW;

        NotificationChannel mChannel = new NotificationChannel("AZURE_STORAGE_SERVICE", getString(StringIds.MESSAGE_RES_ID), importance);

        // Configure the notification channel.
        mChannel.setDescription(description);

        notificationManager.createNotificationChannel(mChannel);
    }

    private void processQueue() {
        if (pendingRequests.size() == 0) { //if no uploads are pending
            if (failedRequests.size() > 0) { //if we have failed requests
                //count the items that failed to upload
                int failedCount = 0;
                // Counts items, not requests: one failed request whose containers hold 2 and 3
                // items gives "5 file(s) failed to upload".
                for (AzureUploadRequest failedRequest : failedRequests) {
                    List<UploadContainer> containers = failedRequest.getUploadContainers();
                    for (UploadContainer container : containers) {
                        failedCount += container.getUploadItems().size();
                    }
                }

              StringBuilder builder = new StringBuilder();
              builder.append(String.format(Locale.US, "%d file(s) failed to upload\n", failedCount));
                //show error notification
              if (errors.size() > 0) {
                // A StorageException caused by UnknownHostException or SocketTimeoutException adds
                // a retry hint, and one with another non-null cause prints that cause. One with no
                // cause adds nothing, and any other Throwable prints its toString.
                for (Throwable err : errors) {
                  if (err instanceof StorageException) {
                    if (err.getCause() instanceof UnknownHostException) {
                      builder.append("Network Error. Try again later.\n");
                    } else if (err.getCause() instanceof SocketTimeoutException) {
                      builder.append("Timeout Error. Try again later.\n");
                    }
                    else {
                      if (err.getCause() != null) {

                        builder.append("Cause:" + err.getCause() + "\n");
                      }
                    }
                  } else {
                    builder.append("Exception:" + err.toString() + "\n");
                  }
                }
              }
                showErrorNotification(builder.toString());
                finish();
            } else {
                showSuccessNotification("All file(s) successfully uploaded");
                // nothing else to do
                finish();
            }
        } else {
            // start upload from the queue
            if (getCurrentRequest() == null) {
                // While a task runs, further calls fall through here, and queued requests wait
                // until onCompleted calls back into processQueue.
                startUpload(pendingRequests.remove(0));
            }
        }
    }

    private void startUpload(AzureUploadRequest azureUploadRequest) {
        currentRequest = azureUploadRequest;
        //initiate upload task
        UploadTask uploadTask = new UploadTask(new UploadTask.UploadListener() {
            // Reached through reportProgress inside doInBackground, so this runs on the task's
            // worker thread; the bar stays indeterminate and the counts appear only in the text.
            @Override
            public void onProgress(int total, int completed) {
                showProgressNotification(String.format(Locale.US, "Uploading %d / %d", completed, total), true);
            }

            @Override
            public void onCompleted(AzureUploadRequest request, List<Throwable> errors) {
                if (errors.size() > 0) {
                    AzureStorageUploadService.this.errors.addAll(errors);
                }
                currentRequest = null;
                // UploadTask returns a request holding only the items it could not upload, or the
                // whole input request if setup failed, so any container left here means failures.
                if (request.getUploadContainers().size() > 0) {
                    failedRequests.add(request);
                }
                processQueue();

            }
        });
        uploadTask.execute(azureUploadRequest);
    }

/* Static helper methods */

    public static void enqueue(Context context, AzureUploadRequest azureUploadRequest) {
        Intent intent = new Intent(context, AzureStorageUploadService.class);
        intent.putExtra("extra_upload_request", azureUploadRequest);
        context.startService(intent);
    }

/* Notifications */

    protected void clearSuccessNotification() {

        // The summaries use ids 9892 and 9891, apart from the foreground id 9890, so they outlive
        // the service and are cleared here when the next start command arrives.
        NotificationManagerCompat.from(this).cancel(9892);
    }

    protected void clearErrorNotification() {

        NotificationManagerCompat.from(this).cancel(9891);
    }

    protected void showSuccessNotification(String message) {

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(notificationManager);
        }

        Notification notification = new NotificationCompat.Builder(this, "AZURE_STORAGE_SERVICE")
                .setWhen(System.currentTimeMillis())
                .setContentTitle(getString(StringIds.CANCEL_RES_ID))
                .setContentText(message)
                .setSmallIcon(DrawableIds.ICON_RES_ID)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setNotificationSilent()
                .build();


        notificationManager.notify(9892, notification);

    }

    protected void showErrorNotification(String message) {

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(notificationManager);
        }

        Notification notification = new NotificationCompat.Builder(this, "AZURE_STORAGE_SERVICE")
                .setWhen(System.currentTimeMillis())
                .setContentTitle(getString(StringIds.OK_RES_ID))
                .setContentText(message)
                .setSmallIcon(DrawableIds.ICON_RES_ID)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setNotificationSilent()
                .build();


        notificationManager.notify(9891, notification);

    }

    /**
     * Posts under id 9890 through startForeground, so each call keeps the service in the
     * foreground and replaces the previous progress text; onCreate passes false, which shows text
     * without a bar.
     */
    protected void showProgressNotification(String message, boolean isIndeterminate) {


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(notificationManager);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "AZURE_STORAGE_SERVICE")
                .setContentTitle(getString(StringIds.CANCEL_RES_ID))
                .setContentText(message)
                .setSmallIcon(DrawableIds.ICON_RES_ID)
                .setOnlyAlertOnce(true)
                .setSound(null)
                .setOngoing(true);
        if (isIndeterminate) {
            notificationBuilder.setProgress(0, 0, true);
        }

        startForeground(9890, notificationBuilder.build());
    }

/*  End Notifications */

    @Override
    public void onCreate() {
        super.onCreate();

        errors = new ArrayList<>();
        showProgressNotification("Initializing ...", false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        clearSuccessNotification();
        clearErrorNotification();

        //intent may be null
        if (intent != null) {
            // A retry array takes priority: when it has entries, any single upload extra in the
            // same intent is ignored.
            Parcelable[] retryParcelables = intent.getParcelableArrayExtra("extra_retry_upload_request");
            List<AzureUploadRequest> retryRequests = new ArrayList<>();
            if (retryParcelables!=null) {
                for (Parcelable pre : retryParcelables) {
                    retryRequests.add((AzureUploadRequest) pre);
                }
            }
            if (retryRequests.size()>0) {
                //copy over retry requests
                failedRequests = new ArrayList<>();
                failedRequests.addAll(retryRequests);
                for (int i = failedRequests.size() - 1; i >= 0; i--) {
                    queueRequest(failedRequests.remove(i));
                }

            } else {
                Parcelable parcelableExtra = intent.getParcelableExtra("extra_upload_request");
                if (parcelableExtra != null) {
                    queueRequest((AzureUploadRequest)parcelableExtra);
                } else {
                    Log.d("AzureStorageUpload", "Azure Upload Request is null");
                }
            }
        }
        processQueue();
        // With START_NOT_STICKY the system does not recreate the service after its process is
        // killed, so requests held in these lists are not resumed.
        return START_NOT_STICKY;
    }

    private void queueRequest(AzureUploadRequest azureUploadRequest) {
        pendingRequests.add(azureUploadRequest);
    }

    private void finish() {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final AzureUploadRequest getCurrentRequest() {
        return currentRequest;
    }
}
