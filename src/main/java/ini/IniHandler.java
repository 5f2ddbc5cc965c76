package ini;

import exceptions.EmptyIniStringException;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * reads and writes Didapi.ini: [SECTION] headers and key=value lines.
 * Every other line (comments, blank lines) is kept as it is; every change is written to the file at once.
 */
public class IniHandler
{
	private final File m_iniFile;
	private final List<String> m_lines = new ArrayList<String>();
	/**
	 * Written after every line; set to CRLF below when the file holds any CRLF.
	 */
	private String m_lineSeparator = System.lineSeparator();

	/**
	 * constructor - reads the ini file, an absent file is read as empty
	 * @param iniPath path of the ini file
	 */
	public IniHandler( String iniPath )
	{
		m_iniFile = new File( iniPath );
		try 
		{
			// ISO-8859-1 maps each byte to one char and back, so the bytes of any encoding survive
			// a read and write unchanged.
			String content = new String( Files.readAllBytes( m_iniFile.toPath() ), StandardCharsets.ISO_8859_1 );
			if ( content.contains( "\r\n" ) )
			{
				m_lineSeparator = "\r\n";
			}
			// split drops trailing empty strings, so blank lines at the end are lost, and an empty
			// file gives one empty line. Example: "a\r\nb\r\n\r\n" becomes ["a", "b"].
			m_lines.addAll( Arrays.asList( content.split( "\r?\n" ) ) );
		} 
		catch (IOException e)
		{
			// The list stays empty; the first addTo creates the file.
			System.out.println( "Cannot read " + iniPath + ": " + e.getMessage() );
		}
	}

	/**
	 * @return true if the section holds the key
	 */
	public boolean isKey( String sect, String key )
	{
		return findKey( sect, key ) >= 0;
	}

	/**
	 * @return the key's value
	 * @throws EmptyIniStringException if the key is missing or empty
	 */
	public String getStringKeyValue( String sect, String key ) throws EmptyIniStringException
	{
		int index = findKey( sect, key );
		// The value is trimmed, so a key holding only spaces counts as empty.
		String value = ( index < 0 ) ? "" : valueOf( m_lines.get( index ) );
		if ( value.isEmpty() )
		{
			throw new EmptyIniStringException( "No value for [" + sect + "] " + key );
		}
		return value;
	}

	public double getDoubleKeyValue( String sect, String key ) throws EmptyIniStringException
	{
		String value = getStringKeyValue( sect, key );
		try 
		{
			return Double.parseDouble( value );
		} 
		catch (NumberFormatException e)
		{
			throw new EmptyIniStringException( "[" + sect + "] " + key + "=" + value + " is not a number" );
		}
	}

	/**
	 * @return the key's value, stored as 1 (true) or 0 (false)
	 */
	public boolean getBoolKeyValue( String sect, String key ) throws EmptyIniStringException
	{
		// Any nonzero integer reads as true; text such as "true" throws, because it is not an
		// integer.
		return getIntKeyValue( sect, key ) != 0;
	}

	public int getIntKeyValue( String sect, String key ) throws EmptyIniStringException
	{
		String value = getStringKeyValue( sect, key );
		try 
		{
			return Integer.parseInt( value );
		} 
		catch (NumberFormatException e)
		{
			throw new EmptyIniStringException( "[" + sect + "] " + key + "=" + value + " is not a number" );
		}
	}

	public void addTo( String sect, String key, boolean value )
	{
		addTo( sect, key, value ? "1" : "0" );
	}

	public void addTo( String sect, String key, int value )
	{
		addTo( sect, key, String.valueOf( value ) );
	}

	public void addTo( String sect, String key, double value )
	{
		// toPlainString avoids exponent form: 1.0E-4 is written as 0.00010, and 1.5 as 1.5.
		addTo( sect, key, BigDecimal.valueOf( value ).toPlainString() );
	}

	/**
	 * sets the key's value, adding the key (and the section) where missing, and writes the file
	 */
	public void addTo( String sect, String key, String value )
	{
		String line = key + "=" + value;
		int index = findKey( sect, key );
		// Both indices are looked up before the list changes, so they stay valid.
		int last = findSection( sect );
		if ( index >= 0 )
		{
			m_lines.set( index, line );
		}
		else if ( last < 0 )
		{
			// A new section goes to the end of the file.
			m_lines.add( "[" + sect + "]" );
			m_lines.add( line );
		}
		else
		{
			//after the section's last non-blank line
			for ( int ii = last + 1; ii < m_lines.size() && !isSection( m_lines.get( ii ) ); ++ii )
			{
				if ( !m_lines.get( ii ).trim().isEmpty() )
				{
					last = ii;
				}
			}
			// Example: [S] at 3, "a=1" at 4, a blank line at 5, [T] at 6. The new line goes in at
			// 5, and the blank line stays before [T].
			m_lines.add( last + 1, line );
		}
		// Every addTo rewrites the whole file.
		save();
	}

	/**
	 * removes the key from the section and writes the file
	 */
	public void deleteKey( String sect, String key )
	{
		int index = findKey( sect, key );
		if ( index >= 0 )
		{
			m_lines.remove( index );
			save();
		}
	}

	/**
	 * @return the Name of the scurve sections sect0 .. sect(numCurves-1), the section name where it has none
	 */
	public String[] getScurves( String sect, int numCurves )
	{
		// A negative count gives an empty array.
		String[] names = new String[ Math.max( numCurves, 0 ) ];
		for ( int ii = 0; ii < names.length; ++ii )
		{
			try 
			{
				names[ii] = getStringKeyValue( sect + ii, "Name" );
			} 
			catch (EmptyIniStringException e)
			{
				names[ii] = sect + ii;
			}
		}
		return names;
	}

	/**
	 * @return value clamped into min..max
	 */
	public double checkRange( double value, double min, double max )
	{
		return Math.max( min, Math.min( max, value ) );
	}

	/**
	 * @return value clamped into min..max
	 */
	public int checkRange( int value, int min, int max )
	{
		return Math.max( min, Math.min( max, value ) );
	}

	private static boolean isSection( String line )
	{
		String trimmed = line.trim();
		return trimmed.startsWith( "[" ) && trimmed.endsWith( "]" );
	}

	private static String valueOf( String line )
	{
		// Takes the text after the first '=', so a value may itself hold '='.
		return line.substring( line.indexOf( '=' ) + 1 ).trim();
	}

	private int findSection( String sect )
	{
		for ( int ii = 0; ii < m_lines.size(); ++ii )
		{
			String line = m_lines.get( ii ).trim();
			// Names match ignoring case and spaces inside the brackets: "[ prosensor ]" is found
			// for "PROSENSOR".
			if ( isSection( line ) && line.substring( 1, line.length() - 1 ).trim().equalsIgnoreCase( sect ) )
			{
				return ii;
			}
		}
		return -1;
	}

	private int findKey( String sect, String key )
	{
		int sectIndex = findSection( sect );
		if ( sectIndex >= 0 )
		{
			// The search stops at the next section header; where a key is listed twice, the first
			// one wins.
			for ( int ii = sectIndex + 1; ii < m_lines.size() && !isSection( m_lines.get( ii ) ); ++ii )
			{
				String line = m_lines.get( ii );
				int eq = line.indexOf( '=' );
				// eq > 0: a line starting with '=' has no key and never matches.
				if ( eq > 0 && line.substring( 0, eq ).trim().equalsIgnoreCase( key ) )
				{
					return ii;
				}
			}
		}
		return -1;
	}

	private void save()
	{
		StringBuilder content = new StringBuilder();
		for ( String line : m_lines )
		{
			content.append( line ).append( m_lineSeparator );
		}
		try 
		{
			Files.write( m_iniFile.toPath(), content.toString().getBytes( StandardCharsets.ISO_8859_1 ) );
		} 
		catch (IOException e)
		{
			System.out.println( "Cannot write " + m_iniFile + ": " + e.getMessage() );
			// Rethrown unchecked so callers of addTo need not declare it. The change stays in
			// m_lines even though the file is not written.
			throw new UncheckedIOException( e );
		}
	}
}
