package unnamed;

/** In rising order of what a config may ask for. */
public enum StabilizationMode { OFF, ON, PREVIEW }
