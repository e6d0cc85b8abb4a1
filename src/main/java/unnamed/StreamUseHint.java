package unnamed;

public enum StreamUseHint { DEFAULT, PREVIEW, STILL_CAPTURE, VIDEO_RECORD }
