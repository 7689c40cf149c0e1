/*
 * Configures a numeric sort. sortM turns each line into a key. sortP sends contiguous numeric
 * ranges to successive reducers. sortR writes each key once per occurrence. Taken together, the
 * output files hold keys in ascending order when they are read in partition order. The run is then
 * timed.
 */
package nchc.sort;

import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.FileInputFormat;
import org.apache.hadoop.mapred.FileOutputFormat;
import org.apache.hadoop.mapred.JobClient;
import org.apache.hadoop.mapred.JobConf;

public class sort {
	
	/**
	 * args is indexed directly, so it must hold inDir, outDir, the map count and the reduce count.
	 */
	public static void main(String[] args) { 
		JobConf conf = new JobConf(sort.class);
		
		conf.setOutputKeyClass(Text.class);
		conf.setOutputValueClass(NullWritable.class);
		// "-n" compares keys numerically rather than by bytes, so "9" sorts before "10".
		conf.setKeyFieldComparatorOptions("-n");
		
		FileInputFormat.setInputPaths(conf, args[0]);
		FileOutputFormat.setOutputPath(conf, new Path(args[1]));
		
		conf.setNumMapTasks(Integer.parseInt(args[2])); 
		conf.setNumReduceTasks(Integer.parseInt(args[3]));   
		
		
		conf.setMapperClass(sortM.class);
		conf.setReducerClass(sortR.class); 
		// Range partitioning keeps every key in reducer i below every key in reducer i+1.
		conf.setPartitionerClass(sortP.class); 
		

		long st = System.nanoTime();
		
		try {
			JobClient.runJob(conf);
		} catch (Exception e) {
			e.printStackTrace();
		}
		long et = System.nanoTime() - st;
		
		System.err.println(String.valueOf((et/1000000000.0)) + " sec" );
		
	}

}
