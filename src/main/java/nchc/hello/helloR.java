/*
 * Identity reducer: every value grouped under a key is written out with that key, one record per
 * value, in iteration order.
 */
package nchc.hello;

import java.io.IOException;
import java.util.Iterator;

import org.apache.hadoop.mapred.MapReduceBase;
import org.apache.hadoop.mapred.OutputCollector;
import org.apache.hadoop.mapred.Reducer;
import org.apache.hadoop.mapred.Reporter;

public class helloR extends MapReduceBase implements Reducer { 

	public void reduce(Object key, Iterator values, OutputCollector output, Reporter report
	) throws IOException {
	  
		while(values.hasNext()) {
			output.collect(key, values.next());
		}
		
	} 

}
