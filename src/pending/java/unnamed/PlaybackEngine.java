/*
 * Interface for a playback component covering track setup, starting, pausing, stopping and
 * releasing, chunk writing, volume changes, and position and format queries.
 */
package unnamed;

public interface PlaybackEngine {
    long getPosition();

    void setTracks(TrackRenderer[] trackGroups, TrackSelection[] formats);

    void start();

    boolean writeChunk(long offset, float gain, boolean terminal, long bytes);

    boolean setVolume(float volume, long time);

    void pause();

    FormatInfo getFormat();

    void stop();

    void release();
}
