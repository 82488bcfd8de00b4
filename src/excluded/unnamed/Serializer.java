package unnamed;

/**
 * Serializer interface.
 */
public interface Serializer {

  /**
   * Serialize the given object to a String.
   */
  String serialize(Object input);

  /**
   * Deserialize the given String to an object.
   */
  Object deserialize(String input);
}
