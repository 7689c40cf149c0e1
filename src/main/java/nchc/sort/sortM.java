/*
 * Turns each input record into a Text key holding the trimmed line, with a NullWritable value, so
 * sorting depends on the key alone.
 */
package nchc.sort;

import java.io.IOException;

import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.MapReduceBase;
import org.apache.hadoop.mapred.Mapper;
import org.apache.hadoop.mapred.OutputCollector;
import org.apache.hadoop.mapred.Reporter;

public class sortM extends MapReduceBase implements Mapper {

	public void map(Object key, Object value, OutputCollector output, Reporter reporter)
			throws IOException { 

		output.collect(new Text( value.toString().trim()), NullWritable.get());
		
		// Shows the current input key as the task's status text.
		reporter.setStatus(key.toString());
	} 

}
