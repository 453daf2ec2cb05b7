/*
 * Uploads one Azure upload request on an AsyncTask worker thread and reports back which items
 * failed. doInBackground counts the items, builds an empty result request with the same account
 * settings, connects through a connection string, and walks each container and its items. Each
 * failure is logged, added to errors and re-added to result. Progress goes to the listener after
 * each item, and onPostExecute hands result and errors to onCompleted on the main thread.
 */
package com.obtevia.azure.storage;

import android.os.AsyncTask;
import android.util.Log;

import com.microsoft.azure.storage.blob.ListBlobItem;
import com.microsoft.azure.storage.blob.CloudBlobClient;
import com.microsoft.azure.storage.blob.CloudBlobContainer;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import com.microsoft.azure.storage.OperationContext;
import com.microsoft.azure.storage.StorageException;
import com.microsoft.azure.storage.CloudStorageAccount;

import azure.upload.AzureUploadRequest;
import azure.upload.UploadContainer;
import azure.upload.UploadItem;

public class UploadTask extends AsyncTask<AzureUploadRequest, Void, Void> {

  private UploadListener listener;
  /**
   * Collects the failed items; it is replaced by the whole input request when setup fails, and
   * stays unset until doInBackground builds it.
   */
  private AzureUploadRequest result;
  private List<Throwable> errors;
  private int totalItems;
  private int completedItems;

  public UploadTask(UploadListener listener) {
    this.listener = listener;

    errors = new ArrayList<>();
  }

  /**
   * Lists the blobs under the item's remote directory, or under the container root when that is
   * null, and compares the last path segment with the remote filename; a path /docs/a/photo.jpg
   * yields photo.jpg.
   */
  private boolean blobExists(CloudBlobContainer container, UploadItem uploadItem) throws URISyntaxException, StorageException {

    Iterable<ListBlobItem> blobs = container.getDirectoryReference(uploadItem.getRemoteDirectory() == null ? "" : uploadItem.getRemoteDirectory()).listBlobs();
    for (ListBlobItem blob : blobs) {
      String filePath = blob.getUri().getPath();
      String filename = filePath.substring(filePath.lastIndexOf("/") + 1);
      if (uploadItem.getRemoteFilename().equals(filename)) {
        return true;
      }
    }

    return false;
  }

  private int countItems(AzureUploadRequest azureUploadRequest) {
    int total = 0;
    List<UploadContainer> containers = azureUploadRequest.getUploadContainers();
    for (UploadContainer container : containers) {
      total += container.getUploadItems().size();
    }
    return total;
  }

  private void reportProgress(int total, int completed) {
    if (listener != null) listener.onProgress(total, completed);
  }

  private void uploadItem(CloudBlobContainer storageContainer, UploadItem uploadItem) {
    OperationContext operationContext = new OperationContext();
    try {

      switch (uploadItem.getCollisionPolicy()) {
        // If the blob already exists, nothing is uploaded and the item still counts as completed,
        // not as failed.
        case DROP:
          if (!blobExists(storageContainer, uploadItem)) { // drop if blob exist
            storageContainer.getBlockBlobReference(uploadItem.getRemotePath()).uploadFromFile(uploadItem.getLocalPath(), null, null, operationContext);
          }
          break;
        case REPLACE:
          storageContainer.getBlockBlobReference(uploadItem.getRemotePath()).uploadFromFile(uploadItem.getLocalPath(), null, null, operationContext);
          break;
        case RENAME:
          if (blobExists(storageContainer, uploadItem)) { // rename if blob exist
            // For photo.jpg the extension is .jpg and the base is photo, so the new name is photo
            // followed by a random UUID and then .jpg; with no dot, the extension is empty and the
            // UUID is appended.
            int extensionStart = uploadItem.getRemoteFilename().lastIndexOf(".");
            String extension = extensionStart >= 0 ? uploadItem.getRemoteFilename().substring(extensionStart) : "";

            String filenameWithoutExt = uploadItem.getRemoteFilename().substring(0, uploadItem.getRemoteFilename().length() - extension.length());
            String newName = String.format(Locale.US, "%s%s%s", filenameWithoutExt, UUID.randomUUID().toString(), extension);

            // Changes the caller's item, so a failure after this records the renamed filename in
            // result.
            uploadItem.setRemoteFilename(newName);
          }

          storageContainer.getBlockBlobReference(uploadItem.getRemotePath()).uploadFromFile(uploadItem.getLocalPath(), null, null, operationContext);
          break;
      }

    } catch (Exception e) {
      // Every exception for this item is caught here, so the container loop moves on to the next
      // item.
      Log.e("AzureStorageUploadTask", "Upload Blob Item ", e);

      result.addUpload(storageContainer.getName(), uploadItem.getRemoteDirectory(), uploadItem.getRemoteFilename(), uploadItem.getLocalPath(), uploadItem.getCollisionPolicy());

      errors.add(e);
    }

    // Runs after a success, a skip or a failure alike, so completed reaches total even when items
    // fail.
    completedItems++;
    reportProgress(totalItems, completedItems);
  }

  @Override
  protected Void doInBackground(AzureUploadRequest... azureUploadRequests) {

    AzureUploadRequest azureUploadRequest = azureUploadRequests[0]; // we only handle a single request

    try {
      totalItems = countItems(azureUploadRequest);
      completedItems = 0;
      reportProgress(totalItems, completedItems);

      // Same account name, key and HTTPS flag but no containers; addUpload fills it with failures.
      result = new AzureUploadRequest.UploadRequestBuilder(azureUploadRequest.getAccountName(), azureUploadRequest.getAccountKey())
          .setUseHttps(azureUploadRequest.isUseHttps())
          .build();

      CloudBlobClient blobClient = CloudStorageAccount.parse(buildConnectionString(azureUploadRequest.getAccountName(), azureUploadRequest.getAccountKey(), azureUploadRequest.isUseHttps())).createCloudBlobClient();

      // handle upload per container
      List<UploadContainer> uploadContainers = azureUploadRequest.getUploadContainers();
      for (UploadContainer uploadContainer : uploadContainers) {

        try {
          CloudBlobContainer storageContainer = blobClient.getContainerReference(uploadContainer.getContainerName());
          // A failure here or in getContainerReference skips the whole container and marks all its
          // items failed; item errors never reach this catch because uploadItem handles them
          // itself.
          storageContainer.createIfNotExists();

          //upload the items
          List<UploadItem> uploadItems = uploadContainer.getUploadItems();
          for (UploadItem uploadItem : uploadItems) {
            uploadItem(storageContainer, uploadItem);
          }

        } catch (Exception containerException) {
          Log.e("AzureStorageUploadTask", "Upload Container", containerException);

          errors.add(containerException);

          //add all items of the container as failures
          for (UploadItem item : uploadContainer.getUploadItems()) {
            result.addUpload(uploadContainer.getContainerName(), item.getRemoteDirectory(), item.getRemoteFilename(), item.getLocalPath(), item.getCollisionPolicy());
          }
        }
      }

    } catch (Exception requestException) {
      Log.e("AzureStorageUploadTask", "Upload Request", requestException);

      errors.add(requestException);

      //if something went wrong add everything back as failure
      result = azureUploadRequest;
    }

    return null;
  }

  @Override
  protected void onPostExecute(Void aVoid) {
    super.onPostExecute(aVoid);

    if (listener != null) listener.onCompleted(result, errors);
  }

  /**
   * With HTTPS, account acct and key k, this gives
   * DefaultEndpointsProtocol=https;AccountName=acct;AccountKey=k.
   */
  private String buildConnectionString(String accountName, String accountKey, boolean useHttps) {
    return new StringBuilder()
        .append("DefaultEndpointsProtocol=").append(useHttps ? "https" : "http")
        .append(";")
        .append("AccountName=").append(accountName)
        .append(";")
        .append("AccountKey=").append(accountKey).toString();
  }

  /**
   * onProgress is called on the worker thread and onCompleted on the main thread.
   */
  public interface UploadListener {
    void onProgress(int total, int completed);

    void onCompleted(AzureUploadRequest request, List<Throwable> errors);
  }
}
