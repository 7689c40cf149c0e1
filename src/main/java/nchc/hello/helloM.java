/*
 * Identity mapper: each input key and value are emitted unchanged, so the shuffle groups records
 * by their input key.
 */
package nchc.hello;

import java.io.IOException;

import org.apache.hadoop.mapred.MapReduceBase;
import org.apache.hadoop.mapred.Mapper;
import org.apache.hadoop.mapred.OutputCollector;
import org.apache.hadoop.mapred.Reporter;

public class helloM extends MapReduceBase implements Mapper {

	public void map(Object key, Object value, OutputCollector output, Reporter report) throws IOException {
		
		output.collect(key, value); 
		
	}
 
}
