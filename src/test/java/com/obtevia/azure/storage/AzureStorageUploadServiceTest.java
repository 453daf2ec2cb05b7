/*
 * Drives AzureStorageUploadService end to end. Each test builds an AzureUploadRequest of local
 * files and hands it to enqueue. It then runs the service by hand from the intent it started and
 * waits until the service stops itself. A separate storage client then reads the blobs back from
 * the container. The first test checks the uploaded text and the final notification, and the
 * second checks what a DROP collision policy keeps.
 */
package com.obtevia.azure.storage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import api.base.RecordingApiServer;
import azure.upload.AzureUploadRequest;
import azure.upload.UploadItem;

import com.microsoft.azure.storage.CloudStorageAccount;
import com.microsoft.azure.storage.blob.CloudBlobContainer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * One upload of two local files through AzureStorageUploadService.enqueue, against Azurite (the
 * Azure Storage emulator, started by .ci/run on 127.0.0.1:80 with its well-known account): the
 * account's production-style host reaches it through the tests' hosts file (azurite.hosts).
 */
@RunWith(RobolectricTestRunner.class)
public class AzureStorageUploadServiceTest {

    /**
     * The same account and key build both the upload request and the client that verifies the
     * blobs, so both sides see one storage account.
     */
    private static final String ACCOUNT = "devstoreaccount1";
    private static final String KEY = "Eby8vdM02xNOcqFlqUwJPLlmEtlCDXJ1OUzFT50uSRZ6IFsuFq2UVErCz4I6tq/K1SZFPTOtr/KBHBeksoGMGw==";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String file(String name, String text) throws Exception {
        File f = folder.newFile(name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f.getPath();
    }

    @Test
    public void twoFilesEnqueuedLandInTheContainer() throws Exception {
        // HTTPS is turned off because the emulator is reached over plain HTTP.
        AzureUploadRequest request = new AzureUploadRequest.UploadRequestBuilder(ACCOUNT, KEY).setUseHttps(false).build();
        // With a null blob name the blob takes the local file's name under the "stocktake" prefix,
        // which is the name the assertions read back.
        request.addUpload("mobility-uploads", "stocktake", null, file("count-1.csv", "ITEM-001,12"), UploadItem.CollisionPolicy.REPLACE);
        request.addUpload("mobility-uploads", "stocktake", null, file("count-2.csv", "ITEM-002,7"), UploadItem.CollisionPolicy.REPLACE);
        Application app = RuntimeEnvironment.getApplication();

        // enqueue only records a started service here. The test builds the service from that
        // intent and delivers one start command itself, or nothing would upload.
        AzureStorageUploadService.enqueue(app, request);
        ServiceController<AzureStorageUploadService> service = Robolectric.buildService(AzureStorageUploadService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The service stopping itself is the signal that every queued item has been handled.
        RecordingApiServer.await(() -> shadowOf(service.get()).isStoppedBySelf());

        CloudBlobContainer container = CloudStorageAccount.parse("DefaultEndpointsProtocol=http;AccountName=" + ACCOUNT
                + ";AccountKey=" + KEY).createCloudBlobClient().getContainerReference("mobility-uploads");
        assertEquals("ITEM-001,12", container.getBlockBlobReference("stocktake/count-1.csv").downloadText());
        assertEquals("ITEM-002,7", container.getBlockBlobReference("stocktake/count-2.csv").downloadText());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The final notification must report success for the whole batch, not per file.
        assertEquals("All file(s) successfully uploaded",
                shadowOf(shadowOf(notifications).getNotification(9892)).getContentText().toString());
    }

    @Test
    public void aDroppedUploadKeepsTheBlobAlreadyUploadedUnderItsNameWithASpace() throws Exception {
        AzureUploadRequest request = new AzureUploadRequest.UploadRequestBuilder(ACCOUNT, KEY).setUseHttps(false).build();
        // Both uploads target the same blob name. The second uses DROP, so it must not overwrite
        // the blob the first one wrote.
        request.addUpload("mobility-uploads", "dropped", "count 3.csv", file("first.csv", "ITEM-003,5"), UploadItem.CollisionPolicy.REPLACE);
        request.addUpload("mobility-uploads", "dropped", "count 3.csv", file("again.csv", "ITEM-003,9"), UploadItem.CollisionPolicy.DROP);
        Application app = RuntimeEnvironment.getApplication();

        AzureStorageUploadService.enqueue(app, request);
        ServiceController<AzureStorageUploadService> service = Robolectric.buildService(AzureStorageUploadService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        RecordingApiServer.await(() -> shadowOf(service.get()).isStoppedBySelf());

        CloudBlobContainer container = CloudStorageAccount.parse("DefaultEndpointsProtocol=http;AccountName=" + ACCOUNT
                + ";AccountKey=" + KEY).createCloudBlobClient().getContainerReference("mobility-uploads");
        // The request keeps the name encoded, and the blob is stored under that name.
        assertEquals("ITEM-003,5", container.getBlockBlobReference("dropped/count%203.csv").downloadText());
    }
}
