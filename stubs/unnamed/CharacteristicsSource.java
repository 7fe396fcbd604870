package unnamed;

/** Stands for a camera's characteristics provider (CameraX CameraCharacteristicsProvider). */
public interface CharacteristicsSource {
}
