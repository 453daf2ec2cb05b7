package com.obtevia.xilnex.mobility.operation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.SessionManager;
import app.settings.UserProfile;
import syncrecord.SyncRecord;
import syncrecord.SyncRecordDao;

/**
 * Lists the current user's operation records that are not synced yet, oldest first, each with its
 * reference and retry count.
 */
public class OperationSyncDiagnosticActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, OperationSyncDiagnosticActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        UserProfile profile = SessionManager.getInstance().getCurrentAccount();
        if (profile != null) {
            SyncRecordDao dao = new SyncRecordDao(profile);
            StringBuilder lines = new StringBuilder();
            for (SyncRecord record : dao.queryUnsynced(0)) {
                lines.append(record.referenceText()).append(" (").append(record.retryCountValue()).append(")\n");
            }
            dao.closeRealm();
            text.setText(lines);
        }
        setContentView(text);
    }
}
