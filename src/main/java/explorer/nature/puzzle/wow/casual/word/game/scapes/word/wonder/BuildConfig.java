package explorer.nature.puzzle.wow.casual.word.game.scapes.word.wonder;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "explorer.nature.puzzle.wow.casual.word.game.scapes.word.wonder";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 37;
  public static final String VERSION_NAME = "1.0.4";
}
