package exceptions;

/**
 * thrown by IniHandler when a key is missing, empty or does not hold a number
 */
public class EmptyIniStringException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Also thrown for values that are not numbers; the message names the section and the key.
	 */
	public EmptyIniStringException( String message )
	{
		super( message );
	}
}
