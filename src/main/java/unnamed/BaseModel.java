package unnamed;

/** Base of the app's abstract models. */
public abstract class BaseModel {
}
