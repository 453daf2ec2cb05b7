/*
 * Plays a short sound from a raw resource and can also vibrate the device. Each play call builds a
 * new MediaPlayer that starts at once and releases itself when playback ends or fails, so no
 * player is kept between calls. The two play paths differ only in which raw resource they play and
 * how long the device vibrates. Both read the same enable flags and the application context stored
 * at construction.
 */
package app.beep;

import app.resources.MiscIds;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import g9.LogTags;

import java.io.IOException;

public class BeepManager {

    private static final String TAG = LogTags.makeTag("BeepManager");

    private static final float BEEP_VOLUME = 1.0f;
    /**
     * Vibration length in milliseconds. The alternate path uses a quarter of it: 600 / 4 = 150 ms.
     */
    private static final long VIBRATE_DURATION = 600L;

    private final Context context;
    private boolean beepEnabled = true;
    private boolean vibrateEnabled = true;

    public BeepManager(Activity activity) {

        // Makes the activity's hardware volume keys control the music stream, which is the stream
        // the beep players use.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Keeps the application context instead of the activity, so this manager does not keep the
        // activity alive.
        context = activity.getApplicationContext();
    }

    /**
     * Returns the started player, or null when the resource cannot be read or prepared. The player
     * releases itself on completion or error, so callers must not use it after playback ends.
     */
    public MediaPlayer createBeepPlayer() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.stop();
                mp.release();
            }
        });
        // Returning true marks the error as handled. MediaPlayer then does not call the completion
        // listener, which would release the player a second time.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {

                Log.w(TAG, "Failed to beep " + what + ", " + extra);

                mp.stop();
                mp.release();

                return true;
            }
        });
        try {
            AssetFileDescriptor file = context.getResources().openRawResourceFd(MiscIds.beep);

            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                        file.getLength());
            } finally {
                // The descriptor is closed once setDataSource returns or throws, on both paths.
                file.close();
            }

            mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
            mediaPlayer.prepare();
            mediaPlayer.start();

            return mediaPlayer;

        } catch (IOException e) {
            Log.w(TAG, e);

            // Frees the native player before returning null, because no listener fires for a
            // player that never started.
            mediaPlayer.release();

            return null;
        }
    }

    /**
     * Synchronized, so concurrent calls from different threads run one at a time.
     */
    public synchronized void playBeepAndVibrate() {
        if (beepEnabled) {
            createBeepPlayer();
        }
        if (vibrateEnabled) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // getSystemService can return null; vibration is then skipped.
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_DURATION);
            }
        }
    }

    public MediaPlayer createAltBeepPlayer() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.stop();
                mp.release();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {

                Log.w(TAG, "Failed to beep " + what + ", " + extra);

                mp.stop();
                mp.release();

                return true;
            }
        });
        try {
            AssetFileDescriptor file = context.getResources().openRawResourceFd(MiscIds.beepAlt);

            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } finally {
                file.close();
            }

            mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
            mediaPlayer.prepare();
            mediaPlayer.start();

            return mediaPlayer;

        } catch (IOException e) {
            Log.w(TAG, e);

            mediaPlayer.release();

            return null;
        }
    }

    public synchronized void playAltBeepAndVibrate() {
        if (beepEnabled) {
            createAltBeepPlayer();
        }
        if (vibrateEnabled) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_DURATION / 4);
            }
        }
    }
}
