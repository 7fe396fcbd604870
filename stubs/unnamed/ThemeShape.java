package unnamed;

/** A Compose Shape given by a theme token (the shape ThemeDefaults.DEFAULT names). */
public interface ThemeShape extends Shape {
}
