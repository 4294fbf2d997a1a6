/*
 * Mutable holder for the details of a failed event, with toString printing all seven fields on a
 * single line.
 */
package unnamed;

import org.json.JSONObject;

public class EventFailure {
	
	public JSONObject json;
	public String message;
	public String time;
	public String adId;
	public String clientId;
	public String event;
	public boolean retry;
	
	
	@Override
	public String toString(){
		return Strings.format("Event Failure msg:%s time:%s adid:%s event:%s cid:%s retry:%b json:%s",message,time,adId,event,clientId,retry,json);
	}
	
}
