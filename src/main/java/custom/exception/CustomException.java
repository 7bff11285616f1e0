package custom.exception;

/**
 * An unchecked exception made with the class where the fault lies. setException throws it with a
 * message that names that class.
 */
public class CustomException extends RuntimeException{

	private static final long serialVersionUID=1L;
	private final Class<?> source;

	public CustomException(final Class<?> source) {
		this.source=source;
	}

	public void setException(final String message) {
		throw new CustomException(source, message);
	}

	private CustomException(final Class<?> source,final String message) {
		super(source.getName()+": "+message);
		this.source=source;
	}

}
