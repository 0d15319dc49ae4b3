package unnamed;

/** What a top bar or a package card shows about the selected brand: its display name. */
public interface BrandPresenter {
    String getBrandName();
}
