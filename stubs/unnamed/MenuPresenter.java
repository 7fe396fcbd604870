package unnamed;

/** Stands for appcompat ActionMenuPresenter. */
public interface MenuPresenter {
    /** Hides the overflow menu and any open submenu; true if something was shown. */
    boolean dismissMenus();
}
