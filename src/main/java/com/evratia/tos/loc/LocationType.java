/*
 * Lists the location types, each flagged as structural or not, and acts as the factory for
 * Location values. createLocation wraps the constant and an optional position in a private
 * immutable implementation. Two such locations are equal when their types are the same constant
 * and their positions are equal, or both are absent.
 */
package com.evratia.tos.loc;

public enum LocationType {
    XXX, VSL(true),
    BKR, TAH(true),
    TAV(true),
    YDB(true),
    ROD, GTE,
    RLC(true),
    YBE, HAP, ARA, WHL(true),
    ICP, DIR,;

    /**
     * Constants declared without an argument keep this default of false; for example XXX and ROD
     * are not structural, while VSL and WHL are.
     */
    private boolean isStructural = false;

    private LocationType() {
    }

    private LocationType(boolean isStructural) {
        this.isStructural = isStructural;
    }

    public boolean isStructural() {
        return isStructural;
    }

    /**
     * Gives a location with no position; it equals any other position-less location of the same
     * type.
     */
    public Location createLocation() {
        return new LocationImpl(this, null);
    }

    public Location createLocation(Position position) {
        return new LocationImpl(this, position);
    }

    private static class LocationImpl implements Location {
        private static final long serialVersionUID = 1L;

        private final LocationType locationType;
        private final Position position;

        public LocationImpl(LocationType locationType, Position position) {
            super();
            this.locationType = locationType;
            this.position = position;
        }

        @Override
        public LocationType getLocationType() {
            return locationType;
        }

        @Override
        public Position getPosition() {
            return position;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // A null position hashes as 0, which matches equals treating two null positions as
            // equal.
            result = prime * result + ((locationType == null) ? 0 : locationType.hashCode());
            result = prime * result + ((position == null) ? 0 : position.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if(this == obj)
                return true;
            if(obj == null)
                return false;
            if(!(obj instanceof LocationImpl))
                return false;
            LocationImpl other = (LocationImpl) obj;
            // Enum constants are singletons, so reference comparison is enough for the type.
            if(locationType != other.locationType)
                return false;
            if(position == null) {
                if(other.position != null)
                    return false;
            }
            else if(!position.equals(other.position))
                return false;
            return true;
        }

        @Override
        public String toString() {
            return "LocationImpl [locationType=" + locationType + ", position=" + position + "]";
        }
    }
}
