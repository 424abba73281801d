/*
 * Declares the callbacks a media player reports through, on top of the source and stream events
 * inherited from the two parent interfaces. They cover the audio and video decoder lifecycle, sink
 * and codec errors, loading, playback state, position jumps, track selection, metadata, cues and
 * volume. None of the methods has a default body, so an implementer must provide every one.
 * setPlayer is the only member that is not a notification: it binds a player controller together
 * with a Looper, while every other member is named on….
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.internal.ads.zzit;

import java.util.List;

public interface MediaEventListener extends SourceEventListener, StreamEventListener
{
    /**
     * Audio enable and disable, and their video counterparts, all receive a DecoderStats, so one
     * implementation can track both media types with the same counters.
     */
    void onAudioEnabled(final DecoderStats decoderStats);
    
    /**
     * Shares its signature with onVideoDecoderInitialized: two long times in milliseconds followed
     * by a string.
     */
    void onAudioDecoderInitialized(final long elapsedRealtimeMs, final long initializationDurationMs, final String s);
    
    void onAudioDecoderInitializedDetails(final DecoderInitDetails details);
    
    void onAudioInputFormatChanged(final InputFormatDetails formatDetails);
    
    void onAudioPositionAdvancing(final long n);
    
    void onAudioUnderrun(final int bufferSize, final long bufferSizeMs, final long elapsedSinceLastFeedMs);
    
    void onAudioDecoderReleased(final String s);
    
    void onAudioDisabled(final DecoderStats decoderStats);
    
    void onAudioSinkReset();
    
    void onAudioSinkError(final Exception ex);
    
    void onAudioCodecError(final Exception ex);

    void onBandwidthSample(final int n, final long n2, final long n3);
    
    void onLoadCanceled(final int n, final boolean b);
    
    void onCues(final com.google.android.gms.internal.ads.b2 cues);
    
    void onMediaMetadataChanged(final MetadataInfo metadata);
    
    void onDecoderName(final String s);
    
    void onDownstreamFormatChanged(final com.google.android.gms.internal.ads.h1 format, final int n);
    
    /**
     * Takes the same error type as onRendererFailed, so both can be routed to one handler.
     */
    void onDrmSessionManagerError(final zzit error);
    
    void onDroppedFrames(final long n, final int n2);
    
    void onIsLoadingChanged(final boolean b);
    
    void onIsPlayingChanged(final boolean b);
    
    void onLoadStarted(final LoadInfo loadInfo, final LoadData loadData);
    
    void setPlayer(final PlayerController player, final Looper looper);
    
    void onMetadata(final MetadataInfo metadata);
    
    void onPlaybackParametersChanged(final PlaybackSettings settings);
    
    void onPlaybackStateChanged(final int n);
    
    void onPlaybackSuppressionReasonChanged(final int n);
    
    void onPlayerError(final PlaybackFailure failure);
    
    /**
     * Takes an int state together with a boolean, unlike onPlaybackStateChanged, which takes the
     * int alone.
     */
    void onPlayerStateChanged(final int n, final boolean b);
    
    void onPositionDiscontinuity(final int reason, final PlaybackPosition oldPosition, final PlaybackPosition newPosition);
    
    void onRendererFailed(final zzit error);
    
    void onRepeatModeChanged(final int repeatMode);
    
    void onSeekProcessed();
    
    void onSkipSilenceEnabledChanged(final boolean b);
    
    void onSurfaceSizeChanged(final int n, final int n2);
    
    void onTrackSelectionChanged(final List list, final TrackSelectionTarget target);
    
    void onVideoCodecError(final Exception ex);
    
    void onVideoDecoderInitialized(final long elapsedRealtimeMs, final long initializationDurationMs, final String s);
    
    void onVideoDisabled(final DecoderStats decoderStats);
    
    void onVideoEnabled(final DecoderStats decoderStats);
    
    /**
     * The surface is typed as Object, so an implementation must cast it if it needs the real type.
     */
    void onVideoFrameRendered(final long releaseTimeNs, final Object surface);
    
    void onVideoFrameProcessingOffset(final long videoFrameProcessingOffsetUs, final int n);
    
    void onVideoInputFormatChanged(final TrackFormat format);
    
    void onOutputFormatChanged(final TrackFormat format);
    
    void onVolumeChanged(final float volumeMultiplier);
    
    void onLoadCompletedDetails(final LoadInfo loadInfo, final LoadData loadData);

}
