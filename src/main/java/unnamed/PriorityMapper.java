/*
 * Two-way lookup between EventPriority and int codes: DEFAULT is 0, VERY_LOW is 1 and HIGHEST is
 * 2. A static block fills the EnumMap, then builds the reverse SparseArray from it. fromValue and
 * toValue throw for any value or priority that has no mapping.
 */
package unnamed;

import android.util.SparseArray;

import java.util.EnumMap;

/**
 * Maps the {@link EventPriority} enum to a corresponding value.
 */
public final class PriorityMapper
{

    public static EnumMap<EventPriority,Integer> valueByPriority = new EnumMap<>( EventPriority.class );
    public static SparseArray<EventPriority> priorityByValue = new SparseArray<>();
    static
    {
        valueByPriority.put( EventPriority.DEFAULT, 0 );
        valueByPriority.put( EventPriority.VERY_LOW, 1 );
        valueByPriority.put( EventPriority.HIGHEST, 2 );

        // EnumMap iterates in enum declaration order, and SparseArray.append still places keys
        // correctly if they do not arrive ascending.
        for ( EventPriority priority : valueByPriority.keySet() )
        {
            priorityByValue.append( valueByPriority.get( priority ), priority );
        }
    }

    public static EventPriority fromValue( int value )
    {
        EventPriority priority = priorityByValue.get( value );
        if ( priority == null )
            throw new IllegalArgumentException( "Unknown Priority for value " + value );

        return priority;
    }

    public static int toValue( EventPriority priority )
    {
        Integer value = valueByPriority.get( priority );
        // Also taken for a null priority, since EnumMap.get returns null for it.
        if ( value == null )
            throw new IllegalStateException( "PriorityMapping is missing known Priority value " + priority );

        return value;
    }

}
