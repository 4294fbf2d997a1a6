package unnamed;

import android.util.SparseArray;

import java.util.EnumMap;

/**
 * Maps the {@link Priority} enum to a corresponding value.
 */
public final class PriorityMapper
{

    /**
     * Both tables must list every Priority with a distinct value. toValue throws for any Priority
     * left out.
     */
    public static EnumMap<Priority,Integer> valueByPriority = new EnumMap<>( Priority.class );
    public static SparseArray<Priority> priorityByValue = new SparseArray<>();
    static
    {
        // The numbers do not follow the enum names: VERY_LOW is 1 and HIGHEST is 2.
        valueByPriority.put( Priority.DEFAULT, 0 );
        valueByPriority.put( Priority.VERY_LOW, 1 );
        valueByPriority.put( Priority.HIGHEST, 2 );

        for ( Priority priority : valueByPriority.keySet() )
        {
            // EnumMap iterates in ordinal order. A repeated value would overwrite the earlier
            // reverse entry.
            priorityByValue.append( valueByPriority.get( priority ), priority );
        }
    }

    public static Priority fromValue( int value )
    {
        // Unknown values give null here, which becomes an IllegalArgumentException.
        Priority priority = priorityByValue.get( value );
        if ( priority == null )
            throw new IllegalArgumentException( "Unknown Priority for value " + value );

        return priority;
    }

    public static int toValue( Priority priority )
    {
        Integer value = valueByPriority.get( priority );
        if ( value == null )
            throw new IllegalStateException( "PriorityMapping is missing known Priority value " + priority );

        return value;
    }

}
