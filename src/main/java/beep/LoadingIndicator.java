/*
 * Gives audible and tactile feedback. The primary cue plays a raw sound and vibrates for 600 ms;
 * the secondary cue uses another sound and 150 ms. Each sound runs on its own new MediaPlayer,
 * which releases itself when playback ends or fails, so calls share no player state.
 */
package beep;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.os.Vibrator;
import android.util.Log;

import g9.LogTags;

import java.io.IOException;

import rawres.RawIds;

@SuppressWarnings("deprecation") 
public class LoadingIndicator {

  private static final String TAG = LogTags.makeTag("BeepManager");

  private final Context context;
  /**
   * Both flags start true and gate the sound and the vibration independently.
   */
  private boolean beepEnabled = true;
  private boolean vibrateEnabled = true;

  /**
   * Pointing the activity's volume keys at STREAM_MUSIC lets them adjust the stream the beeps play
   * on. Keeping only the application context avoids holding a reference to the activity.
   */
  public LoadingIndicator(Activity activity) {
    activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    context = activity.getApplicationContext();
  }

  

  /**
   * start() returns without waiting for playback to finish, so the vibration begins right after
   * the sound is launched, not after it ends.
   */
  public synchronized void beepAndVibrate() {
    if (beepEnabled) {
      playBeepSound();
    }

    if (vibrateEnabled) {
      Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
      // getSystemService can return null here, and vibration is then skipped.
      if (vibrator != null) {
        vibrator.vibrate(600L);
      }
    }
  }

   /**
    * Returns the started player, or null if the resource cannot be loaded. The player releases
    * itself after playback, so callers must not use it once the sound ends.
    */
   public MediaPlayer playBeepSound() {
    MediaPlayer mediaPlayer = new MediaPlayer();
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
      public void onCompletion(MediaPlayer player) {
        player.stop();
        player.release();
      }
    });
    mediaPlayer.setOnErrorListener(new OnErrorListener() {
      public boolean onError(MediaPlayer player, int what, int extra) {
        Log.w(TAG, "Failed to beep " + what + ", " + extra);
        
        player.stop();
        player.release();
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener, which would release the player a second time.
        return true;
      }
    });
    try {
      AssetFileDescriptor asset = context.getResources().openRawResourceFd(RawIds.beepPrimary);
      try {
        mediaPlayer.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(),
                asset.getLength());
      } finally {
        // The descriptor is closed whether setDataSource succeeds or throws.
        asset.close();
      }
      mediaPlayer.setVolume(1.0f, 1.0f);
      mediaPlayer.prepare();
      mediaPlayer.start();
      return mediaPlayer;
    } catch (IOException e) {
      Log.w(TAG, e);
      // The player is released here because no listener will fire for a player that never started.
      mediaPlayer.release();
      return null;
    }
  }


  public synchronized void secondBeepAndVibrate() {
    if (beepEnabled) {
        playSecondBeepSound();
    }

    if (vibrateEnabled) {
      Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
      if (vibrator != null) {
        vibrator.vibrate(150L);
      }
    }
  }


   /**
    * Same flow as playBeepSound, but it plays the secondary sound resource.
    */
   public MediaPlayer playSecondBeepSound() {
    MediaPlayer mediaPlayer = new MediaPlayer();
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
      public void onCompletion(MediaPlayer player) {
        player.stop();
        player.release();
      }
    });
    mediaPlayer.setOnErrorListener(new OnErrorListener() {
      public boolean onError(MediaPlayer player, int what, int extra) {
        Log.w(TAG, "Failed to beep " + what + ", " + extra);
        
        player.stop();
        player.release();
        return true;
      }
    });
    try {
      AssetFileDescriptor asset = context.getResources().openRawResourceFd(RawIds.beepSecondary);
      try {
        mediaPlayer.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(),
                asset.getLength());
      } finally {
        asset.close();
      }
      mediaPlayer.setVolume(1.0f, 1.0f);
      mediaPlayer.prepare();
      mediaPlayer.start();
      return mediaPlayer;
    } catch (IOException e) {
      Log.w(TAG, e);
      mediaPlayer.release();
      return null;
    }
  }
}
